/*
 * Looks up a barcode through ProductRepository while HttpManager points at a local food server
 * started for each test. It then checks the fields parsed from the response: the product name, the
 * energy unit and value per 100 g, the nutrition grade and the first packaging's material.
 */
package com.welvavik.pressure.bp.repository;

import static org.junit.Assert.assertEquals;

import com.vegoo.common.http.HttpManager;
import com.welvavik.pressure.bp.beans.FoodBean;

import foodserver.LocalFoodServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Barcode look-up against the food database stand-in served on this machine. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // App does not load yet
public class ProductRepositoryTest {

    private LocalFoodServer server;

    @Before
    public void startServer() throws Exception {
        // The server starts before the base URL is set, because the URL comes from the running
        // server.
        server = LocalFoodServer.start();
        HttpManager.setBaseUrl(server.getBaseUrl());
    }

    @After
    public void stopServer() {
        // Stops the server after each test so the next test starts its own.
        server.stop();
    }

    @Test
    public void aScannedBarcodeFetchesItsProduct() {
        // blockingFirst waits on the calling thread for the first emitted response, so the
        // assertions run only after the request has completed.
        FoodBean product = new ProductRepository().fetchProduct("4006381333931").blockingFirst().getProduct();
        assertEquals("Fruit and nut granola", product.getProductName());
        assertEquals("kcal", product.getNutriments().getEnergyKcalUnit());
        // Compared with a tolerance of 1e-9 because the value is a double.
        assertEquals(410.5, product.getNutriments().getEnergyKcal100g(), 1e-9);
        assertEquals("c", product.getNutriScoreData().getGrade());
        assertEquals("plastic", product.getPackagings().get(0).getMaterial());
    }
}
