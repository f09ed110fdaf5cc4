package com.welvavik.pressure.bp.repository;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;
import com.vegoo.common.http.HttpManager;
import com.welvavik.pressure.bp.beans.FoodBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/** Barcode look-up against a food database served on this machine. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // App does not load yet
public class ProductRepositoryTest {

    private HttpServer server;
    private String requestedPath;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            requestedPath = exchange.getRequestURI().getPath();
            byte[] body = ("{\"product\":{\"product_name\":\"Oat bar\",\"brands\":\"Acme\","
                    + "\"nutriments\":{\"energy-kcal_unit\":\"kcal\",\"energy-kcal_100g\":410.5,\"fat_100g\":12.0},"
                    + "\"nutriscore_data\":{\"grade\":\"c\"},\"packagings\":[{\"material\":\"plastic\",\"shape\":\"bag\"}]}}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        HttpManager.setBaseUrl("http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/");
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void aScannedBarcodeFetchesItsProduct() {
        FoodBean product = new ProductRepository().fetchProduct("4006381333931").blockingFirst().getProduct();
        assertEquals("/api/v2/product/4006381333931", requestedPath);
        assertEquals("Oat bar", product.getProductName());
        assertEquals("kcal", product.getNutriments().getEnergyKcalUnit());
        assertEquals(410.5, product.getNutriments().getEnergyKcal100g(), 1e-9);
        assertEquals("c", product.getNutriScoreData().getGrade());
        assertEquals("plastic", product.getPackagings().get(0).getMaterial());
    }
}
