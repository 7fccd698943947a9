/*
 * Collects a handwritten signature and submits it together with a face image passed in by the
 * previous screen. initData reads an id and the face image bytes from the intent and decodes them
 * into faceimage. The submit button snapshots the signature view, checks that both images exist
 * and then calls loadData.
 */
package com.prinerel.zuling.ui.mine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import com.prinerel.zuling.R;
import com.prinerel.zuling.base.BaseActivity;
import com.prinerel.zuling.databinding.ActivitySignatureviewBinding;
import com.prinerel.zuling.network.ApiRetrofit;
import com.prinerel.zuling.util.BarUtils;
import com.prinerel.zuling.util.ImageUtils;
import com.prinerel.zuling.util.ToastUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 签字认证
 */
public class SignatureViewActivity extends BaseActivity<ActivitySignatureviewBinding> {
    /**
     * Taken from the "id" extra, defaulting to 0, and sent as the first argument of the sign
     * request.
     */
    private int id;
    private byte[] faceByte;
    private Bitmap faceimage;

    @Override
    public void onWidgetClick(View v) {

    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getIntent() != null) {
            id = getIntent().getIntExtra("id", 0);
            faceByte = getIntent().getByteArrayExtra("faceimg");
            // BitmapFactory returns null for bytes it cannot decode. The submit handler checks
            // that null before sending.
            faceimage = BitmapFactory.decodeByteArray(faceByte, 0, faceByte.length);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_signatureview;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        BarUtils.addMarginTopEqualStatusBarHeight(view);
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.setNavBarVisibility(this, true);
        binding.titlebar.setLeftClickListener(v -> finish());
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null snapshot means there is no signature, and the user is told they have not
                // signed.
                Bitmap bitmap = binding.signatureView.getSnapshot();
                if (bitmap != null) {
                    ImageUtils.bitmapToBase64(bitmap);//获得base64字符串
                    // Without a decoded face image nothing is sent, and a toast says no face
                    // recognition result was obtained.
                    if (faceimage == null) {
                        ToastUtils.showShort("未获取到人脸识别结果");
                        return;
                    }
                    // Both images are sent to the server as Base64 strings, together with the contract id.
                    loadData(id, ImageUtils.bitmapToBase64(bitmap), ImageUtils.bitmapToBase64(faceimage));//将签名区获取到的base64图片数据传过去
                } else {
                    ToastUtils.showShort("您未签名~");
                }
            }
        });
    }

    private void loadData(int type, String sign_img, String face_img) {
        // The first parameter, named type, carries the id from initData. On success the dialog is
        // dismissed, and any failure goes to error().
        ApiRetrofit.getInstance().mycontractsign(type, sign_img, face_img).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responses -> {
                    dismissLoading();

                }, this::error);
    }
}
