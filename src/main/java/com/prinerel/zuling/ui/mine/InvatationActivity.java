/*
 * Shows the user's invitation profile and shares an invite link to WeChat. `initView` reads the
 * person model cached in `BaseApplication` and fills avatar, name, account type, phone, invite
 * count and invite code from it. `initData` separately fetches a text from the invite API into
 * `tv21`. The share button builds a URL from the invite code and passes it to `WxShareUtils` with
 * the launcher icon rendered to a bitmap as the thumbnail.
 */
package com.prinerel.zuling.ui.mine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.prinerel.zuling.R;
import com.prinerel.zuling.base.BaseActivity;
import com.prinerel.zuling.base.BaseApplication;
import com.prinerel.zuling.databinding.LayoutInvatationBinding;
import com.prinerel.zuling.model.PersonInfoBean;
import com.prinerel.zuling.network.ApiRetrofit;
import com.prinerel.zuling.util.ToastUtils;
import com.prinerel.zuling.util.wxxutils.WxShareUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InvatationActivity extends BaseActivity<LayoutInvatationBinding> {

    /**
     * Read from the application-wide cache in `initView` and not refreshed here; both `bindData`
     * and the share button check it and its user for null.
     */
    private PersonInfoBean personModel;
    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
       binding.imgBack.setOnClickListener(v -> {
           finish();
       });




        personModel = BaseApplication.getInstance().getPersonModel();
        bindData();



        binding.registerCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // `shareWeb` takes a `Bitmap`, so the launcher icon drawable is rendered through
                // `drawableToBitamp` first.
                Bitmap drawable = drawableToBitamp(getResources().getDrawable(R.mipmap.ic_launcher));
                // Without a loaded user no share is attempted, and a toast reports that no
                // personal info was found.
                if (personModel != null && personModel.getUser() != null){
                    WxShareUtils.shareWeb(mActivity,"YOUR_WX_APP_ID","https://api.company.example//inviteCode.html?code="+personModel.getUser().getInvite_code(),"示例公司",
                            "挖机租赁，维修保养，购买新机二手机尽在示例公司APP！"
                            ,drawable);
                }else {
                    ToastUtils.showShort("未获取到个人信息");
                }


            }
        });

    }

    @Override
    public void onWidgetClick(View view) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getData();
    }

    @Override
    public int bindLayout() {
        return R.layout.layout_invatation;
    }

    public Bitmap drawableToBitamp(Drawable drawable) {
        // The bitmap takes the drawable's intrinsic size. A drawable without one reports -1, and
        // `createBitmap` rejects sizes that are not positive.
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        // Non-opaque drawables get `ARGB_8888` to keep their alpha; fully opaque ones use the
        // smaller `RGB_565`.
        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;
        Bitmap bitmap = Bitmap.createBitmap(w, h, config);
        Canvas canvas = new Canvas(bitmap);
        // Bounds must cover the whole canvas before drawing, or the drawable would render at its
        // previous bounds.
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    private void bindData(){
        if (personModel != null && personModel.getUser() != null){

            Glide.with(this).load(personModel.getUser().getAvatar()).error(getResources().getDrawable(R.mipmap.ic_wjj)).into(binding.minePhotoImage);
            binding.mineName.setText(""+personModel.getUser().getName());
            // `is_cert` 0 shows the personal label; any other value shows the merchant label.
            binding.mineType.setText(personModel.getUser().getIs_cert() ==0?"【个人】":"【商户】");
            binding.minePhone.setText(""+ personModel.getUser().getMobile());
            binding.yqPeople.setText(""+ personModel.getUser().getLink_invite_count());
            binding.tvYqm.setText(""+ personModel.getUser().getInvite_code());

        }
    }

    private void getData(){
        showLoading();

        ApiRetrofit.getInstance().invite()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    dismissLoading();

                    // The response data is shown as-is, with no null or empty check.
                    String str = resp.getData();
                    binding.tv21.setText(str);

                }, this::error);
    }
}
