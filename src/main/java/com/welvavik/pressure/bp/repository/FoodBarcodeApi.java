/*
 * Retrofit service that fetches a FoodBeanWrap for a barcode from api/v2/product/{barcode}.
 */
package com.welvavik.pressure.bp.repository;

import com.welvavik.pressure.bp.beans.FoodBean;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface FoodBarcodeApi {
    @GET("api/v2/product/{barcode}")
    io.reactivex.Observable<FoodBean.FoodBeanWrap> getFoodByBarcode(
            @Path("barcode") String barcode);
}
