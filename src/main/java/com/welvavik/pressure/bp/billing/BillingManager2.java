package com.welvavik.pressure.bp.billing;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.a0_2;
import com.android.billingclient.api.d0_2;
import com.android.billingclient.api.e0_2;
import com.android.billingclient.api.g0_2;
import com.android.billingclient.api.h0_2;
import com.android.billingclient.api.h_2;
import com.android.billingclient.api.i0_2;
import com.android.billingclient.api.j_2;
import com.android.billingclient.api.m_2;
import com.android.billingclient.api.n_2;
import com.android.billingclient.api.o_2;
import com.android.billingclient.api.p_2;
import com.android.billingclient.api.x_2;
import com.android.billingclient.api.y_2;
import com.android.billingclient.api.z_2;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.google.common.collect.ImmutableList;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class BillingManager2 implements d0_2, i0_2, com.android.billingclient.api.c_2, a0_2 {

    private static final String debugTag = StringDecoder.decode("", "");
    private static final String publicKey = StringDecoder.decode("", "");
    private final List<Purchase> purchases = new ArrayList<>();
    private final BillingUpdatesListener updatesListener;
    private final List<String> handledTypes = new ArrayList<>();
    private h_2 billingClient;
    private boolean connected;
    private List<String> consumableSkus = new ArrayList<>();

    private a0_2 productDetailsListener;

    @Deprecated
    private i0_2 legacySkuListener;

    @Deprecated
    private final List<SkuDetails> skuDetails = new ArrayList<>();

    private final List<z_2> productDetails = new ArrayList<>();
    private int lastResponseCode = NO_RESPONSE_CODE;

    private Set<String> pendingTokens;

    public static final int NO_RESPONSE_CODE = -1;

    public BillingManager2(Context context, List<String> consumableSkus, final BillingUpdatesListener updatesListener) {

        StringDecoder.decode("", "");

        StringDecoder.decode("", "");


        this.updatesListener = updatesListener;
        y_2.a_2 builder = y_2.c();
        builder.b();
        billingClient = h_2.m(context).e(builder.a()).g(this).a();
        this.consumableSkus = consumableSkus;
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        startConnection(() -> onConnected());
    }

    public interface BillingUpdatesListener {

        void onBillingReady();

        void onPurchasesUpdated(List<Purchase> purchases);

        void onPurchaseError(int errorCode, String error, List<Purchase> purchases);

        void onPurchasesQueried(List<Purchase> purchases);

        void onConsumed(String type, int errorCode);
    }

    private void runWhenConnected(Runnable runnable) {
        if (connected) {
            runnable.run();
        } else {
            startConnection(runnable);
        }
    }

    private String describeResponseCode(int responseCode) {
        if (responseCode == -3) {
            return StringDecoder.decode("", "");
        } else if (responseCode == -2) {
            return StringDecoder.decode("", "");
        } else if (responseCode == -1) {
            return StringDecoder.decode("", "");
        } else if (responseCode == 0) {
            return StringDecoder.decode("", "");
        } else if (responseCode == 1) {
            return StringDecoder.decode("", "");
        } else if (responseCode == 2) {
            return StringDecoder.decode("", "");
        } else if (responseCode == 3) {
            return StringDecoder.decode("", "");
        } else if (responseCode == 4) {
            return StringDecoder.decode("", "");
        } else if (responseCode == 5) {
            return StringDecoder.decode("", "");
        } else if (responseCode == 6) {
            return StringDecoder.decode("", "");
        } else if (responseCode == 7) {
            return StringDecoder.decode("", "");
        } else if (responseCode == 8) {
            return StringDecoder.decode("", "");
        } else {
            return StringDecoder.decode("", "");
        }
    }

    private z_2 findProductDetails(String skuId) {
        try {
            if (productDetails.size() > 0) {
                for (z_2 productDetail : productDetails) {
                    if (skuId.equalsIgnoreCase(productDetail.d())) {
                        return productDetail;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return null;
    }

    @Deprecated
    private SkuDetails findSkuDetails(String sku) {
        try {
            if (skuDetails.size() > 0) {
                for (SkuDetails skuDetail : skuDetails) {
                    if (sku.equalsIgnoreCase(skuDetail.n())) {
                        return skuDetail;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return null;
    }

    // Prefers an offer that carries an offer id when several are available
    private z_2.f_2 selectOffer(z_2 productDetail) {
        List<z_2.f_2> offerDetails = productDetail.f();
        if (offerDetails != null && !offerDetails.isEmpty()) {
            if (offerDetails.size() > 1) {
                for (z_2.f_2 offerDetail : offerDetails) {
                    if (!TextUtils.isEmpty(offerDetail.c())) {
                        return offerDetail;
                    }
                }
            }
            return offerDetails.get(0);
        }
        return null;
    }

    public void endConnection() {
        StringDecoder.decode("", "");
        if (billingClient != null && billingClient.k()) {
            billingClient.e();
            billingClient = null;
        }
    }

    public interface SubscriptionSupportListener {

        void onSupportResult(int responseCode);
    }

    public int getResponseCode() {
        return lastResponseCode;
    }

    public List<z_2.c_2> getPricingPhases(z_2 productDetails) {
        z_2.f_2 offerDetails = selectOffer(productDetails);
        if (offerDetails != null) {
            List<z_2.c_2> pricingPhases = offerDetails.f().a();

            if (!pricingPhases.isEmpty()) {
                return pricingPhases;
            }
        }

        return null;
    }

    public void launchPurchase(final String skuId, final String billingType, Activity activity) {
        launchBillingFlow(skuId, null, billingType, activity);
    }

    public void launchBillingFlow(final String skuId, final ArrayList<String> oldSkus, final String billingType, Activity activity) {
        runWhenConnected(() -> launchPurchaseFlow(oldSkus, skuId, activity, billingType));
    }

    private void handlePurchase(Purchase purchase) {
        if (purchase.h() != 1) {
            new StringBuilder().append(StringDecoder.decode("", "")).append(purchase).append(StringDecoder.decode("", "")).toString();
            return;
        }

        if (!verifySignature(purchase.d(), purchase.l())) {
            new StringBuilder().append(StringDecoder.decode("", "")).append(purchase).append(StringDecoder.decode("", "")).toString();
            return;
        }

        if (!purchase.n()) {
            final String skuId = purchase.g().get(0);
            if (consumableSkus.contains(skuId)) {
                consumeOnce(purchase.j(), skuId);
            } else {
                acknowledgePurchase(purchase.j());
            }
        }
        new StringBuilder().append(StringDecoder.decode("", "")).append(purchase).toString();
        purchases.add(purchase);
    }

    private void launchPurchaseFlow(ArrayList oldSkus, final String skuId, Activity activity, final String billingType) {
        new StringBuilder().append(StringDecoder.decode("", "")).append(oldSkus != null).toString();

        if (isReady()) {
            final z_2 productDetails = findProductDetails(skuId);
            if (productDetails != null) {
                m_2.b_2.a_2 b = m_2.b_2.a().c(productDetails);
                z_2.f_2 selectedOfferDetails = selectOffer(productDetails);

                if (selectedOfferDetails != null) {
                    b.b(selectedOfferDetails.e());
                }

                ImmutableList params = ImmutableList.of(b.a());

                m_2 params2 = m_2.a().e(params).a();

                n_2 responseCode = billingClient.l(activity, params2);

                new StringBuilder().append(StringDecoder.decode("", "")).append(responseCode.b() == 0).toString();

                // 行为定义
                AnalyticsLogger.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""), String.valueOf(responseCode.b()));
            } else {

                // 行为定义 我没找到，所以触发正常订阅接口拿
                requestProductDetails(billingType, Collections.singletonList(skuId), productDetailsListener);

            }
        } else {

            // 兼容老版本
            final SkuDetails skuDetails = findSkuDetails(skuId);

            if (skuDetails != null) {
                m_2 params3 = m_2.a().f(skuDetails).a();

                n_2 responseCode = billingClient.l(activity, params3);

                new StringBuilder().append(StringDecoder.decode("", "")).append(responseCode.b() == 0).toString();

                // 行为定义
                AnalyticsLogger.logEvent(StringDecoder.decode("", ""), StringDecoder.decode("", ""), String.valueOf(responseCode.b()));
            } else {

                // 行为定义 我没找到，所以触发正常订阅接口拿
                requestSkuDetails(billingType, Arrays.asList(skuId), legacySkuListener);

            }
        }
    }

    public boolean isReady() {
        return billingClient != null && billingClient.j(StringDecoder.decode("", "")).b() == 0;
    }

    private void onConnected() {
        if (updatesListener != null) {
            updatesListener.onBillingReady();
        }
        StringDecoder.decode("", "");
        queryPurchases();
    }

    public boolean isSubscriptionSupported() {
        int responseCode = billingClient.j(StringDecoder.decode("", "")).b();
        if (responseCode != 0) {
            new StringBuilder().append(StringDecoder.decode("", "")).append(responseCode).toString();
        }
        return responseCode == 0;
    }

    private void onProductDetailsResponse(n_2 billingResult, List<z_2> productDetails) {
        if (billingResult.b() == 0 && !productDetails.isEmpty()) {
            for (z_2 productDetail : productDetails) {
                if (!this.productDetails.contains(productDetail)) {
                    this.productDetails.add(productDetail);
                }
            }
        }

        if (productDetailsListener != null) {
            productDetailsListener.a(billingResult, productDetails);
        }
    }

    private void onPurchasesUpdated(n_2 billingResult, List purchases) {
        if (billingResult.b() == 0 && purchases != null) {
            for (Purchase purchase : (List<? extends Purchase>) purchases) {
                handlePurchase(purchase);
            }

            if (updatesListener != null) {
                updatesListener.onPurchasesUpdated(this.purchases);
            }
        } else if (billingResult.b() == 1) {
            StringDecoder.decode("", "");
            if (updatesListener != null) {
                updatesListener.onPurchaseError(1, StringDecoder.decode("", ""), purchases);
            }
        } else {
            new StringBuilder().append(StringDecoder.decode("", "")).append(billingResult.b()).append(StringDecoder.decode("", "")).append(billingResult.a()).toString();
            if (updatesListener != null) {
                updatesListener.onPurchaseError(billingResult.b(), describeResponseCode(billingResult.b()), purchases);
            }
        }
    }

    private void notifyConsumed(String skuId, n_2 billingResult) {
        if (updatesListener != null) {
            updatesListener.onConsumed(skuId, billingResult.b());
        }
    }

    private void notifyConsumedAsync(String skuId, n_2 billingResult, String purchaseToken) {
        ThreadUtils.runOnMainThread(() -> notifyConsumed(skuId, billingResult));
    }

    private void consumePurchase(final String purchaseToken, final p_2 listener) {
        o_2 o2 = o_2.b().b(purchaseToken).a();

        billingClient.b(o2, listener);
    }

    public void showInAppMessages(final Activity activity) {
        n_2 featureResult = billingClient.j(StringDecoder.decode("", ""));

        new StringBuilder().append(StringDecoder.decode("", "")).append(featureResult.b()).append(StringDecoder.decode("", "")).append(featureResult.a()).toString();

        if (featureResult.b() == -2) {
            return;
        }

        com.android.billingclient.api.v_2 params = com.android.billingclient.api.v_2.a().b(2).c();

        billingClient.v(activity, params, subscriptionUpdateResponse -> {
            logSubscriptionSupport(subscriptionUpdateResponse);
        });
    }

    private static void logSubscriptionSupport(x_2 subscriptionSupportResponse) {
        if (subscriptionSupportResponse.b() == 0) {
            StringDecoder.decode("", "");
        } else if (subscriptionSupportResponse.b() == 1) {
            StringDecoder.decode("", "");
        } else {
            new StringBuilder().append(StringDecoder.decode("", "")).append(subscriptionSupportResponse.b()).toString();
        }
    }

    @Override
    public void e(@NonNull n_2 billingResult, List<Purchase> purchases) {
        ThreadUtils.runOnMainThread(() -> onPurchasesUpdated(billingResult, purchases));
    }

    @Override
    public void d(@NonNull n_2 billingResult, @Nullable List<SkuDetails> skuDetailsList) {
        ThreadUtils.runOnMainThread(() -> onSkuDetailsResponse(billingResult, skuDetailsList));
    }

    @Override
    public void a(@NonNull n_2 billingResult, @NonNull List<z_2> productDetailsList) {
        ThreadUtils.runOnMainThread(() -> onProductDetailsResponse(billingResult, productDetailsList));
    }

    @Deprecated
    public void requestSkuDetails(String billingType, List<String> skuList, i0_2 skuListener) {
        legacySkuListener = skuListener;
        runWhenConnected(() -> querySkuDetails(skuList, billingType));
    }

    public void requestProductDetails(String billingType, List<String> skuList, a0_2 productDetailsListener) {
        this.productDetailsListener = productDetailsListener;

        runWhenConnected(() -> queryProductDetails(skuList, billingType));
    }

    @Deprecated
    private void onSkuDetailsResponse(n_2 billingResult, List<SkuDetails> skuDetailsList) {
        if (billingResult.b() == 0 && skuDetailsList != null) {
            for (SkuDetails skuDetails : skuDetailsList) {
                if (!this.skuDetails.contains(skuDetails)) {
                    this.skuDetails.add(skuDetails);
                }
            }
        }

        if (legacySkuListener != null) {
            legacySkuListener.d(billingResult, skuDetailsList);
        }

    }

    @Deprecated
    private void querySkuDetails(List<String> skuList, String billingType) {
        h0_2.a_2 b = h0_2.c();
        b.b(skuList).c(billingType);
        billingClient.s(b.a(), this);

    }

    public void queryPurchases() {
        runWhenConnected(this::queryAllPurchases);
    }

    public void startConnection(Runnable runnable) {
        this.billingClient.w(new j_2() {
            @Override
            public void b(@NonNull n_2 billingResult) {
                ThreadUtils.runOnMainThread(() -> onSetupFinished(billingResult, runnable));
            }

            private void onSetupFinished(n_2 billingResult, Runnable runnable) {
                StringDecoder.decode("", "");
                new StringBuilder().append(StringDecoder.decode("", "")).append(billingResult.b()).toString();
                if (billingResult.b() == 0) {
                    connected = true;
                    if (runnable != null) {
                        runnable.run();
                    }
                }
                lastResponseCode = billingResult.b();
            }

            @Override
            public void c() {
                connected = false;
            }
        });
    }

    private void queryProductDetails(List<String> skuList, String billingType) {
        List<e0_2.b_2> products = new ArrayList<>();
        for (String sku : skuList) {
            products.add(e0_2.b_2.a().b(sku).c(billingType).a());
        }

        e0_2 params = e0_2.a().b(products).a();

        billingClient.n(params, this);
    }

    private void queryAllPurchases() {
        if (billingClient == null) {
            return;
        }

        if (isReady()) {
            billingClient.q(g0_2.a().b(StringDecoder.decode("", "")).a(), (billingResult, purchaseList) -> onSubsHistoryResponse(billingResult, purchaseList));

            if (isSubscriptionSupported()) {
                billingClient.q(g0_2.a().b(StringDecoder.decode("", "")).a(), (billingResult, purchaseList) -> onSubsPurchaseResponse(billingResult, purchaseList));
            } else {
                finishPurchaseQuery(false, StringDecoder.decode("", ""), null);
            }
        } else {
            billingClient.r(StringDecoder.decode("", ""), (billingResult, purchaseList) -> onInAppHistoryResponse(billingResult, purchaseList));

            if (isSubscriptionSupported()) {
                billingClient.r(StringDecoder.decode("", ""), (billingResult, purchaseList) -> onInAppPurchaseResponse(billingResult, purchaseList));
            } else {
                finishPurchaseQuery(false, StringDecoder.decode("", ""), null);
            }
        }
    }

    private void onSubsHistoryResponse(n_2 billingResult, List<Purchase> purchases) {
        new StringBuilder().append(StringDecoder.decode("", "")).append(billingResult.b()).toString();
        finishPurchaseQuery(billingResult.b() == 0, StringDecoder.decode("", ""), purchases);
    }

    private void onSubsPurchaseResponse(n_2 billingResult, List<Purchase> purchases) {
        new StringBuilder().append(StringDecoder.decode("", "")).append(billingResult.b()).toString();
        finishPurchaseQuery(billingResult.b() == 0, StringDecoder.decode("", ""), purchases);
    }

    private void onInAppHistoryResponse(n_2 billingResult, List<Purchase> purchases) {
        new StringBuilder().append(StringDecoder.decode("", "")).append(billingResult.b()).toString();
        finishPurchaseQuery(billingResult.b() == 0, StringDecoder.decode("", ""), purchases);
    }

    private void onInAppPurchaseResponse(n_2 billingResult, List<Purchase> purchases) {
        new StringBuilder().append(StringDecoder.decode("", "")).append(billingResult.b()).toString();
        finishPurchaseQuery(billingResult.b() == 0, StringDecoder.decode("", ""), purchases);
    }

    private void finishPurchaseQuery(boolean success, String queryType, List<Purchase> purchases) {
        ThreadUtils.runOnMainThread(() -> onQueryFinished(success, purchases, queryType));
    }

    // Reports collected purchases once both purchase types have been queried
    private void onQueryFinished(boolean succeeded, List<Purchase> purchases, String skuType) {
        StringDecoder.decode("", "");

        if (succeeded && purchases != null) {
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        }

        handledTypes.add(skuType);
        if (handledTypes.contains(StringDecoder.decode("", "")) && handledTypes.contains(StringDecoder.decode("", ""))) {
            if (updatesListener != null) {
                updatesListener.onPurchasesQueried(this.purchases);
            }
            handledTypes.clear();
            this.purchases.clear();
        }
    }

    public void acknowledgePurchase(String token) {
        com.android.billingclient.api.b_2 o2 = com.android.billingclient.api.b_2.b().b(token).a();
        billingClient.a(o2, this);
    }

    @Override
    public void f(@NonNull n_2 billingResult) {
        new StringBuilder().append(StringDecoder.decode("", "")).append(billingResult.a()).toString();
    }

    private boolean verifySignature(String signedData, String signature) {
        try {
            return SignatureVerifier.verifyWithEncodedKey(publicKey, signedData, signature);
        } catch (IOException e) {
            new StringBuilder().append(StringDecoder.decode("", "")).append(e).toString();
        }
        return false;
    }

    public void consumeOnce(final String purchaseToken, final String productId) {
        if (pendingTokens == null) {
            pendingTokens = new HashSet<>();
        } else if (pendingTokens.contains(purchaseToken)) {
            StringDecoder.decode("", "");
            return;
        }
        pendingTokens.add(purchaseToken);

        final p_2 listener = (billingResult, purchaseToken1) -> notifyConsumedAsync(productId, billingResult, purchaseToken1);

        runWhenConnected(() -> consumePurchase(purchaseToken, listener));
    }
}
