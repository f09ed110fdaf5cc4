// Stand-in for the public food database that the app reaches through com.vegoo.common.http.HttpManager
// (repository/FoodBarcodeApi: GET api/v2/product/{barcode}), which is not reached from here; not part of
// this project. It listens on the loopback address on a free port and answers that path from the product
// table in products.json beside this file (a JSON array of products, each with its "code"), in the shape
// FoodBean.FoodBeanWrap reads: {"product": {...}}; a barcode that the table does not hold, or another
// path or method, gets 404 with {"error": ...}.
// Point the app at it with HttpManager.setBaseUrl(getBaseUrl()) or -Dvegoo.http.base_url=<url>.
package foodserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class LocalFoodServer {

    private static final String PRODUCT_PATH = "/api/v2/product/";

    private final HttpServer server;
    private final Map<String, JsonObject> products;

    private LocalFoodServer(HttpServer server, Map<String, JsonObject> products) {
        this.server = server;
        this.products = products;
    }

    public static LocalFoodServer start() throws IOException {
        Map<String, JsonObject> products = new HashMap<>();
        try (InputStream in = LocalFoodServer.class.getResourceAsStream("products.json")) {
            if (in == null) {
                throw new IOException("products.json is not on the class path");
            }
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                for (JsonElement product : JsonParser.parseReader(reader).getAsJsonArray()) {
                    products.put(product.getAsJsonObject().get("code").getAsString(), product.getAsJsonObject());
                }
            }
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        LocalFoodServer foodServer = new LocalFoodServer(server, products);
        server.createContext("/", foodServer::handle);
        server.start();
        return foodServer;
    }

    public String getBaseUrl() {
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        JsonObject product = "GET".equals(exchange.getRequestMethod()) && path.startsWith(PRODUCT_PATH)
                ? products.get(path.substring(PRODUCT_PATH.length())) : null;
        JsonObject answer = new JsonObject();
        if (product == null) {
            answer.addProperty("error", "no product at " + path);
        } else {
            answer.add("product", product);
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(product == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Runs the stand-in until the process ends and prints the base URL to point the app at. */
    public static void main(String[] args) throws Exception {
        LocalFoodServer server = start();
        System.out.println(server.getBaseUrl());
        Thread.currentThread().join();
    }
}
