/*
 * Shows the details of one scanned food product carried in the launching intent. Its two entry
 * points differ only in a flag marking whether the product came from the scan history. onCreate
 * reads the extras and closes at once when no product arrives. Otherwise it counts the visit
 * toward the rating prompt, requests an interstitial ad and calls populate to fill the views. The
 * history flag decides which of the done and delete buttons appears, deletion goes through a
 * confirm dialog and a background thread, and onResume reloads the native ad after a short delay
 * for users without a membership.
 */
package com.welvavik.pressure.bp.ui.scan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.FoodBean;
import com.welvavik.pressure.bp.common.utils.InterstitialManager;
import com.welvavik.pressure.bp.common.utils.NutritionUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.ActivityScanResultBinding;
import com.welvavik.pressure.bp.repository.ScanHistoryRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.CommonDialogFragment;
import com.welvavik.pressure.bp.ui.setting.FiveRateTipDialogFragment;
import com.welvavik.pressure.bptracker.R;
import com.bumptech.glide.Glide;

import java.util.Locale;

public class ScanDetailActivity extends BaseActivity {

    /**
     * Both keys are used by launch and launchFromHistory to write the extras and by onCreate to
     * read them, so writer and reader share the same strings.
     */
    public static final String EXTRA_FOOD_BEAN = StringDecoder.decode("", "");
    public static final String EXTRA_FROM_HISTORY = StringDecoder.decode("", "");

    private ActivityScanResultBinding binding;
    /**
     * Defaults to false, so an intent without the flag is treated as a fresh scan.
     */
    private boolean fromHistory = false;
    private FoodBean food;

    private void populate() {
        // Gives the native ad view a way to ask whether this screen is currently resumed.
        binding.nativeView.setPredicate(this::isResumedState);
        binding.btnBack.setOnClickListener(this::onBackClick);
        // Exactly one of done and delete is shown: history entries get done, and fresh scans get
        // delete.
        binding.btnDone.setVisibility(fromHistory ? View.VISIBLE : View.GONE);
        binding.btnDone.setOnClickListener(this::onCloseClick);
        binding.btnDelete.setVisibility(fromHistory ? View.GONE : View.VISIBLE);
        binding.btnDelete.setOnClickListener(this::showDeleteDialog);

        // Everything below runs inside one try block, so an exception at any step stops the
        // remaining views from being filled; they keep their layout defaults and the exception is
        // only printed.
        try {
            // The image loads only when the images, front and display URL chain is fully present;
            // otherwise the image view is hidden rather than left blank.
            if (food.getImages()!=null&&food.getImages().getFront()!=null&&!TextUtils.isEmpty(food.getImages().getFront().getDisplayUrl())) {
                Glide.with(binding.ivFoodImg).load(food.getImages().getFront().getDisplayUrl()).into(binding.ivFoodImg);
            } else {
                binding.ivFoodImg.setVisibility(View.GONE);
            }
            Pair<Double, String> energy = NutritionUtils.computeEnergy(food);
            binding.tvEnergyValue.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), energy.first));
            binding.tvEnergyUnit.setText(energy.second);

            // 基础信息
            StringBuilder title = new StringBuilder();
            // The title falls back to the product id when there is no name, and brands and
            // quantity are appended, each after a separator, only when they are non-empty.
            if (!TextUtils.isEmpty(food.getProductName())) title.append(food.getProductName());
            else title.append(food.get_id());
            if (!TextUtils.isEmpty(food.getBrands())) {
                title.append(StringDecoder.decode("", ""));
                title.append(food.getBrands());
            }
            if (!TextUtils.isEmpty(food.getQuantity())) {
                title.append(StringDecoder.decode("", ""));
                title.append(food.getQuantity());
            }
            binding.tvFoodTitle.setText(title);

            // 营养评分与等级
            if (food.getNutriScoreData() != null) {
                // With score data, the grade is upper-cased into the score text, and
                // nutritionalQualityInfo supplies both its colour resource and its level label;
                // without score data a placeholder, a light text colour and the unknown label are
                // used.
                binding.tvNutriScore.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), food.getNutriScoreData().getGrade().toUpperCase()));
                Pair<Integer, String> nutritionQuality = NutritionUtils.nutritionalQualityInfo(this, food.getNutriScoreData().getGrade());
                binding.tvNutriScore.setTextColor(getResources().getColor(nutritionQuality.first));
                binding.tvNutriLevel.setText(nutritionQuality.second);
            } else {
                binding.tvNutriScore.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), StringDecoder.decode("", "")));
                binding.tvNutriScore.setTextColor(getResources().getColor(R.color.text_light_color));
                binding.tvNutriLevel.setText(R.string.nutritional_quality_unknown);
            }

            // 营养成分
            Pair<Integer, String> fat = NutritionUtils.fatLevelInfo(this, food.getNutriments().getFat100g());
            // Each level pair holds a colour resource id for the card and the label text; the four
            // blocks differ only in which per-100 g nutrient value they pass.
            binding.ivFatLevel.setCardBackgroundColor(getResources().getColor(fat.first));
            binding.tvFat.setText(fat.second);
            Pair<Integer, String> saturatedFat = NutritionUtils.saturatedFatLevelInfo(this, food.getNutriments().getSaturatedFat100g());
            binding.ivSaturatedFatLevel.setCardBackgroundColor(getResources().getColor(saturatedFat.first));
            binding.tvSaturatedFat.setText(saturatedFat.second);
            Pair<Integer, String> sugar = NutritionUtils.sugarsLevelInfo(this, food.getNutriments().getSugars100g());
            binding.ivSugarsLevel.setCardBackgroundColor(getResources().getColor(sugar.first));
            binding.tvSugars.setText(sugar.second);
            Pair<Integer, String> salt = NutritionUtils.saltLevelInfo(this, food.getNutriments().getSalt100g());
            binding.ivSaltLevel.setCardBackgroundColor(getResources().getColor(salt.first));
            binding.tvSalt.setText(salt.second);

            // Barcode
            if (!TextUtils.isEmpty(food.getCode())) {
                binding.tvBarcode.setText(food.getCode());
            } else {
                binding.lyBarcode.setVisibility(View.GONE);
            }
            // Common Name
            if (!TextUtils.isEmpty(food.getProductName())) {
                binding.tvCommonName.setText(food.getProductName());
            } else {
                binding.lyCommonName.setVisibility(View.GONE);
            }
            // Quantity
            if (!TextUtils.isEmpty(food.getQuantity())) {
                binding.tvQuantity.setText(food.getQuantity());
            } else {
                binding.lyQuantity.setVisibility(View.GONE);
            }
            // Packaging
            if (food.getPackagings()==null||food.getPackagings().isEmpty()) {
                binding.lyPackaging.setVisibility(View.GONE);
            } else {
                StringBuilder builder = new StringBuilder();
                // Only the first packaging entry is shown, and a separator is added between
                // material and shape only when both are present.
                FoodBean.PackageBean packaging = food.getPackagings().get(0);
                String material = packaging.getMaterial();
                if (!TextUtils.isEmpty(material)) {
                    //包装材质
                    builder.append(material.replace(StringDecoder.decode("", ""), ""));
                }
                String shape = packaging.getShape();
                if (!TextUtils.isEmpty(shape)) {
                    //包装形状
                    if (builder.length() > 0) {
                        builder.append(StringDecoder.decode("", ""));
                    }
                    builder.append(shape.replace(StringDecoder.decode("", ""), ""));
                }
                binding.tvPackaging.setText(builder.toString());
            }
            // Brands
            if (!TextUtils.isEmpty(food.getBrands())) {
                // Brands, categories and countries each have one substring removed before display,
                // and each row is hidden when its value is empty.
                binding.tvBrands.setText(food.getBrands().replace(StringDecoder.decode("", ""), ""));
            } else {
                binding.lyBrands.setVisibility(View.GONE);
            }
            // Category
            if (!TextUtils.isEmpty(food.getCategories())) {
                binding.tvCategories.setText(food.getCategories().replace(StringDecoder.decode("", ""), ""));
            } else {
                binding.lyCategories.setVisibility(View.GONE);
            }
            // Store  不显示
            binding.lyStores.setVisibility(View.GONE);
            // Country
            if (!TextUtils.isEmpty(food.getCountries())) {
                binding.tvCountries.setText(food.getCountries().replace(StringDecoder.decode("", ""), ""));
            } else {
                binding.lyCountries.setVisibility(View.GONE);
            }
            // Ingredient
            if (!TextUtils.isEmpty(food.getIngredientsText())) {
                binding.tvIngredients.setText(food.getIngredientsText());
            } else {
                // The text and its heading are both hidden, so no empty section title remains.
                binding.tvIngredients.setVisibility(View.GONE);
                binding.tvIngredientsTitle.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True only in the RESUMED state, so a paused or stopped screen reports false.
     */
    private boolean isResumedState() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onCloseClick(View view) {
        finish();
    }
    /**
     * Runs on the IO thread after onDeleteConfirmed and deletes the record by product id; a
     * failure is only printed.
     */
    private void deleteRecord() {
        try {
            ScanHistoryRepository.getInstance().getScanHistoryDao().deleteFoodById(food.get_id());
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void onDeleteConfirmed(int which) {
        // Only choice 1 deletes, and any other value from the dialog leaves the screen open. The
        // delete is handed to the IO thread and the activity finishes immediately without waiting
        // for it.
        if (which == 1) {
            ThreadUtils.runOnIoThread(this::deleteRecord);
            finish();
        }
    }
    private void showDeleteDialog(View view) {
        CommonDialogFragment.newInstance(R.string.tip, R.string.tip_item_delete, this::onDeleteConfirmed).show(getSupportFragmentManager(), "");
    }

    private void refreshContent() {
        // Guards the delayed call from onResume in case the view binding was never set.
        if (binding == null) return;
        binding.nativeView.loadAd();
    }

    /**
     * Fresh-scan entry: the history flag is false, so the delete button shows instead of done.
     */
    public static void launch(Context context, FoodBean foodBean) {
        Intent intent = new Intent(context, ScanDetailActivity.class);
        intent.putExtra(EXTRA_FOOD_BEAN, foodBean);
        intent.putExtra(EXTRA_FROM_HISTORY, false);
        context.startActivity(intent);
    }

    /**
     * History entry: the flag is true, so done shows and delete is hidden.
     */
    public static void launchFromHistory(Context context, FoodBean foodBean) {
        Intent intent = new Intent(context, ScanDetailActivity.class);
        intent.putExtra(EXTRA_FOOD_BEAN, foodBean);
        intent.putExtra(EXTRA_FROM_HISTORY, true);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityScanResultBinding.inflateLayout(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBar(this, true);
        // Failures while reading the extras are swallowed and leave food null, so the check below
        // closes the screen.
        try {
            fromHistory = getIntent().getBooleanExtra(EXTRA_FROM_HISTORY, false);
            food = getIntent().getParcelableExtra(EXTRA_FOOD_BEAN);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returning here skips the counter, the rating prompt, the ad and populate, none of which
        // can work without a product.
        if (food == null) {
            finish();
            return;
        }
        // The counter is incremented before it is read, so count already includes this visit.
        AppSettings.incrementCounter(this);
        int count = AppSettings.getCounter(this);
        //1.未评分过，且至少2次扫描
        //每隔10次弹出一次
        if (!AppSettings.ChanceStore.isFlagOne(this) && count >= 2 || !AppSettings.ChanceStore.isFlagTwo(this) && !AppSettings.ChanceStore.isFlagThree(this) && count % 10 == 0) {
            FiveRateTipDialogFragment.show(getSupportFragmentManager());
        }

        InterstitialManager.showAdWithFallback(this, StringDecoder.decode("", ""));

        populate();
    }


    @Override
    protected void onResume() {
        super.onResume();
        try {
            if (binding != null) {
                // Members get no ad reload; everyone else gets one 300 ms later through
                // refreshContent, which checks the binding again.
                if (!AppSettings.hasMembership(this)) {
                    ThreadUtils.postDelayed(this::refreshContent, 300L);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
