/*
 * Wraps the food barcode API: a lazily created shared instance builds a FoodBarcodeApi client from
 * HttpManager's Retrofit, and fetchProduct passes the barcode straight to it.
 */
package com.welvavik.pressure.bp.repository;

import com.vegoo.common.http.HttpManager;
import com.welvavik.pressure.bp.beans.FoodBean;

import io.reactivex.Observable;

/** Looks a scanned barcode up in the food database (FoodBarcodeApi). */
public class ProductRepository {

    private final FoodBarcodeApi foodApi;
    private static ProductRepository instance;

    public ProductRepository() {
        this.foodApi = HttpManager.getInstance().getRetrofit().create(FoodBarcodeApi.class);
    }

    public static ProductRepository getInstance() {
        // The outer check skips locking once the instance exists; the inner check stops two
        // threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (ProductRepository.class) {
                if (instance == null) {
                    instance = new ProductRepository();
                }
            }
        }
        return instance;
    }

    public Observable<FoodBean.FoodBeanWrap> fetchProduct(String barcode) {
        return foodApi.getFoodByBarcode(barcode);
    }
}
