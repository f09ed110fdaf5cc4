/*
 * Shows a scanned food product in a bottom sheet. showResult stores the product and a dismiss
 * callback on a new instance and shows it. onCreateView inflates the layout and fills it from the
 * product, and onDismiss forwards the close to the callback. All filling happens once, in
 * populateViews, from FoodBean fields. Energy and nutrient levels come from NutritionUtils as
 * pairs: the first element is a value or color resource and the second is display text. Rows whose
 * source field is empty are hidden rather than left blank.
 */
package com.welvavik.pressure.bp.ui.scan;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.beans.FoodBean;
import com.welvavik.pressure.bp.common.utils.NutritionUtils;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.databinding.DialogScanResultBinding;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.welvavik.pressure.bptracker.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Locale;

public class ScanResultDialog extends BaseBottomSheetDialogFragment {
    /**
     * View binding created in onCreateView; populateViews needs it to be set before it runs.
     */
    private DialogScanResultBinding binding;
    /**
     * Product shown by the dialog; showResult sets it before show, and it is read only when the
     * view is created.
     */
    private FoodBean foodBean;

    /**
     * Optional; onDismiss checks it for null before calling it.
     */
    private DismissCallback dismissCallback;

    /**
     * Fills the views from foodBean inside one try block. The first exception, for example from a
     * missing nutriments object, stops the filling. Views after that point keep their layout
     * defaults while the dialog still shows.
     */
    private void populateViews() {
        // Wired before the try, so the OK button closes the dialog even if filling fails.
        binding.btnOk.setOnClickListener(this::onCloseClick);

        try {
            // computeEnergy returns the amount as first and its unit text as second; the amount is
            // formatted with a format string from StringDecoder.
            Pair pair = NutritionUtils.computeEnergy(foodBean);
            binding.tvEnergyValue.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), pair.first));
            binding.tvEnergyUnit.setText((CharSequence) pair.second);

            // The title is the product name, or the id when the name is empty. The brand and then
            // the quantity follow, each preceded by a separator string and each added only when
            // present.
            StringBuilder builder = new StringBuilder();
            if (!TextUtils.isEmpty(foodBean.getProductName())) {
                builder.append(foodBean.getProductName());
            } else {
                builder.append(foodBean.get_id());
            }
            if (!TextUtils.isEmpty(foodBean.getBrands())) {
                builder.append(StringDecoder.decode("", ""));
                builder.append(foodBean.getBrands());
            }
            if (!TextUtils.isEmpty(foodBean.getQuantity())) {
                builder.append(StringDecoder.decode("", ""));
                builder.append(foodBean.getQuantity());
            }
            binding.tvFoodTitle.setText(builder);

            // With a Nutri-Score, the grade is upper-cased and nutritionalQualityInfo maps it to a
            // color resource (first) and a quality label (second). Without one, a placeholder in
            // the light text color and the unknown-quality label are shown.
            if (foodBean.getNutriScoreData() != null) {
                binding.tvNutriScore.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), foodBean.getNutriScoreData().getGrade().toUpperCase()));
                pair = NutritionUtils.nutritionalQualityInfo(getContext(), foodBean.getNutriScoreData().getGrade());
                binding.tvNutriScore.setTextColor(getResources().getColor((Integer) pair.first));
                binding.tvNutriLevel.setText((CharSequence) pair.second);
            } else {
                binding.tvNutriScore.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), StringDecoder.decode("", "")));
                binding.tvNutriScore.setTextColor(getResources().getColor(R.color.text_light_color));
                binding.tvNutriLevel.setText(R.string.nutritional_quality_unknown);
            }

            // Each level pair holds a color resource id for the indicator card and the label text;
            // all four nutrients are judged on per-100 g values.
            pair = NutritionUtils.fatLevelInfo(getContext(), foodBean.getNutriments().getFat100g());
            binding.ivFatLevel.setCardBackgroundColor(getResources().getColor((Integer) pair.first));
            binding.tvFat.setText((CharSequence) pair.second);

            pair = NutritionUtils.saturatedFatLevelInfo(getContext(), foodBean.getNutriments().getSaturatedFat100g());
            binding.ivSaturatedFatLevel.setCardBackgroundColor(getResources().getColor((Integer) pair.first));
            binding.tvSaturatedFat.setText((CharSequence) pair.second);

            pair = NutritionUtils.sugarsLevelInfo(getContext(), foodBean.getNutriments().getSugars100g());
            binding.ivSugarsLevel.setCardBackgroundColor(getResources().getColor((Integer) pair.first));
            binding.tvSugars.setText((CharSequence) pair.second);

            pair = NutritionUtils.saltLevelInfo(getContext(), foodBean.getNutriments().getSalt100g());
            binding.ivSaltLevel.setCardBackgroundColor(getResources().getColor((Integer) pair.first));
            binding.tvSalt.setText((CharSequence) pair.second);

            /**条形码*/
            if (!TextUtils.isEmpty(foodBean.getCode())) {
                binding.tvBarcode.setText(foodBean.getCode());
            } else {
                binding.lyBarcode.setVisibility(View.GONE);
            }
            /**常用名*/
            if (!TextUtils.isEmpty(foodBean.getProductName())) {
                binding.tvCommonName.setText(foodBean.getProductName());
            } else {
                binding.lyCommonName.setVisibility(View.GONE);
            }
            /**产品数量*/
            if (!TextUtils.isEmpty(foodBean.getQuantity())) {
                binding.tvQuantity.setText(foodBean.getQuantity());
            } else {
                binding.lyQuantity.setVisibility(View.GONE);
            }
            /**包装*/
            if (foodBean.getPackagings() != null
                    && !foodBean.getPackagings().isEmpty()) {
                // Only the first packaging entry is shown. Material and shape each have a
                // substring removed, and the separator goes between them only when both are
                // present.
                StringBuilder sb = new StringBuilder();
                FoodBean.PackageBean packageBean = foodBean.getPackagings().get(0);
                final String material = packageBean.getMaterial();
                if (!TextUtils.isEmpty(material)) {
                    sb.append(material.replace(StringDecoder.decode("", ""), ""));
                }
                final String shape = packageBean.getShape();
                if (!TextUtils.isEmpty(shape)) {
                    if (sb.length() > 0) {
                        sb.append(StringDecoder.decode("", ""));
                    }
                    sb.append(shape.replace(StringDecoder.decode("", ""), ""));
                }
                binding.tvPackaging.setText(sb.toString());
            } else {
                binding.lyPackaging.setVisibility(View.GONE);
            }
            /**品牌*/
            if (!TextUtils.isEmpty(foodBean.getBrands())) {
                binding.tvBrands.setText(foodBean.getBrands().replace(StringDecoder.decode("", ""), ""));
            } else {
                binding.lyBrands.setVisibility(View.GONE);
            }
            /**类别*/
            if (!TextUtils.isEmpty(foodBean.getCategories())) {
                binding.tvCategories.setText(foodBean.getCategories().replace(StringDecoder.decode("", ""), ""));
            } else {
                binding.lyCategories.setVisibility(View.GONE);
            }
            /**购买地*/
            binding.lyStores.setVisibility(View.GONE);
            /**销售国*/
            if (!TextUtils.isEmpty(foodBean.getCountries())) {
                binding.tvCountries.setText(foodBean.getCountries().replace(StringDecoder.decode("", ""), ""));
            } else {
                binding.lyCountries.setVisibility(View.GONE);
            }
            /**配料*/
            if (!TextUtils.isEmpty(foodBean.getIngredientsText())) {
                binding.tvIngredients.setText(foodBean.getIngredientsText());
            } else {
                // Both the text and its title are hidden, so no empty heading remains.
                binding.tvIngredients.setVisibility(View.GONE);
                binding.tvIngredientsTitle.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            // Failures are only printed; the dialog stays open with whatever was filled.
            e.printStackTrace();
        }
    }

    private void onCloseClick(View v) {
        // Allowing state loss lets the close go through even after the host has saved its state.
        dismissAllowingStateLoss();
    }

    /**
     * Product and callback are assigned as plain fields, not fragment arguments, so they live only
     * on this instance. Any exception from show is printed and swallowed, and nothing is shown in
     * that case.
     */
    public static void showResult(FragmentManager manager, FoodBean food, DismissCallback dismissCallback) {
        ScanResultDialog resultDialog = new ScanResultDialog();
        try {
            resultDialog.foodBean = food;
            resultDialog.dismissCallback = dismissCallback;
            resultDialog.setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
            resultDialog.show(manager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToParent false because the fragment returns the root itself.
        binding = DialogScanResultBinding.inflate(inflater, container, false);

        // Views are filled right after inflation, before the root is returned.
        populateViews();
        return binding.getRoot();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // super runs first, so the fragment's own dismiss handling completes before the callback.
        super.onDismiss(dialog);
        if (dismissCallback != null) {
            dismissCallback.onDismiss();
        }
    }

    /**
     * Notified on dismissal, whether through the OK button or any other way the sheet closes.
     */
    public interface DismissCallback {
        void onDismiss();
    }
}
