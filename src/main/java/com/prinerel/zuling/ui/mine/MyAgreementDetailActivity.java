/*
 * Shows one contract's details and previews its PDF, and lets the user sign it only after a
 * real-person face verification. initData reads the contract bean from the intent, and initView
 * fills the views from it and picks the signed or unsigned PDF. initView also installs the face
 * SDK, reads the device meta info and builds the facebody client. Tapping the title action starts
 * beginVerify on a worker thread, which requests a verification token, runs the on-device check
 * and then queries the server result. A pass opens SignatureViewActivity. Remote PDFs are
 * downloaded once, and XDiskCache then maps each URL to its local file.
 */
package com.prinerel.zuling.ui.mine;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.alipay.face.api.ZIMCallback;
import com.alipay.face.api.ZIMFacade;
import com.alipay.face.api.ZIMFacadeBuilder;
import com.alipay.face.api.ZIMResponse;
import com.aliyun.facebody20191230.Client;
import com.aliyun.facebody20191230.models.GenRealPersonVerificationTokenRequest;
import com.aliyun.facebody20191230.models.GenRealPersonVerificationTokenResponse;
import com.aliyun.facebody20191230.models.GenRealPersonVerificationTokenResponseBody;
import com.aliyun.facebody20191230.models.GetRealPersonVerificationResultRequest;
import com.aliyun.facebody20191230.models.GetRealPersonVerificationResultResponse;
import com.aliyun.facebody20191230.models.GetRealPersonVerificationResultResponseBody;
import com.aliyun.tea.TeaException;
import com.aliyun.teaopenapi.models.Config;
import com.aliyun.teautil.models.RuntimeOptions;
import com.prinerel.zuling.R;
import com.prinerel.zuling.base.BaseActivity;
import com.prinerel.zuling.databinding.ActivityAgreementDetailBinding;
import com.prinerel.zuling.model.MyContractBean;
import com.prinerel.zuling.util.ActivityUtils;
import com.prinerel.zuling.util.BarUtils;
import com.prinerel.zuling.util.ToastUtils;
import com.prinerel.zuling.view.x5.FileReaderView;
import com.xuexiang.xaop.annotation.Permission;
import com.xuexiang.xaop.cache.XDiskCache;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.file.FileUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 我的合同详情
 */
public class MyAgreementDetailActivity extends BaseActivity<ActivityAgreementDetailBinding> {
    private String TAG = "FaceVerifyTag";
    /**
     * Null until initView fills it from ZIMFacade.getMetaInfos; the worker thread in beginVerify
     * reads it and sends it with the token request.
     */
    private String metaInfo = null;
    /**
     * Stays null if building the client in initView throws; both server-call methods check for
     * this and throw before sending anything.
     */
    private Client client = null;
    /**
     * The contract passed in through the intent's "data" extra; the title action, every detail
     * view and the PDF choice all read it.
     */
    private MyContractBean data;

    @Override
    public int bindLayout() {
        return R.layout.activity_agreement_detail;
    }

    @Override
    public void initData(Bundle bundle) {
        if (getIntent() != null) {
            // If the activity was started without this extra, data stays null, and initView
            // dereferences it.
            data = (MyContractBean) getIntent().getSerializableExtra("data");
        }
    }

    @Override
    public void initView(Bundle bundle, View v) {
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        BarUtils.addMarginTopEqualStatusBarHeight(v);
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.setNavBarVisibility(this, true);

        binding.titlebar.setLeftClickListener(v1 -> {
            finish();
        }).addAction(new TitleBar.TextAction("签字") {
            @Override
            public void performAction(View view) {
                // Status 1 is treated as already signed, so signing is refused; any other status
                // starts face verification with the contract's name and ID card number.
                if (data.getStatus() == 1) {
                    ToastUtils.showShort("该合同已完成签字了");
                } else {
                    beginVerify(data.getName(), data.getCard());
                }
            }
        });

        binding.titlebar.setTitle(data.getTitle());
        binding.tvNum.setText(data.getOrder_sn());
        binding.createTime.setText(data.getCreated_at());
        binding.signTime.setText(data.getSign_time());
        binding.title.setText(data.getTitle());
        binding.content.setText(data.getDes());

        // A signed contract (status 1) shows sign_pdf; every other status shows the unsigned
        // contract_pdf.
        if (data.getStatus() == 1) {
            //如果是已完成状态，则查看签字后的文件
            openFile(data.getSign_pdf());
        } else {
            openFile(data.getContract_pdf());
        }

        // The SDK is installed before its meta info is read, and both happen here, before the user
        // can reach the title action that uses them.
        ZIMFacade.install(this);
        //获取MetaInfo
        metaInfo = ZIMFacade.getMetaInfos(this);
        // On failure the error is logged and toasted, and client stays null, so later sign
        // attempts fail with "client初始化失败".
        try {
            Config config = new Config()
                    // 您的AccessKey ID
                    .setAccessKeyId("YOUR_ACCESS_KEY_ID")
                    // 您的AccessKey Secret
                    .setAccessKeySecret("YOUR_ACCESS_KEY_SECRET");
            // 访问的域名
            config.endpoint = "facebody.cn-shanghai.aliyuncs.com";
            client = new Client(config);
        } catch (Exception e) {
            android.util.Log.e(TAG, String.format("onCreate: %s", e.getMessage()));
            showToastMsg("初始化失败");
        }
    }

    @Override
    public void onWidgetClick(View view) {

    }

    @Override
    public void doBusiness(Context mContext) {

    }

    /**
     * 合同预览
     *
     * @param pdfPath 本地路径或网络地址
     */
    @Permission("android.permission-group.STORAGE")
    private void openFile(String pdfPath) {
        if (!TextUtils.isEmpty(pdfPath)) {
            if (pdfPath.contains("http") || pdfPath.contains("https")) {
                // The cache maps a URL to the local path saved after an earlier download. A hit is
                // used only if that file still exists; otherwise the file is downloaded again.
                String cache = (String) XDiskCache.getInstance().load(pdfPath);
                if (!TextUtils.isEmpty(cache) && FileUtils.isFileExists(cache)) {
                    binding.fileReaderView.show(cache);
                } else {
                    startDownload(binding.fileReaderView, pdfPath);
                }
            } else {
                binding.fileReaderView.show(pdfPath);
            }
        } else {
            ToastUtils.showShort("合同文件路径无效！");
        }
    }

    private void startDownload(FileReaderView fileReaderView, String url) {
        // Downloads into the reader view's cache directory under a name derived from the URL.
        // onBefore shows the loading dialog, and both onError and onResponse dismiss it.
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new FileCallBack(fileReaderView.getCacheFileDir(), fileReaderView.getFileNameByUrl(url)) {
                    @Override
                    public void onBefore(Request request, int id) {
                        showLoading();
                    }

                    @Override
                    public void inProgress(float progress, long total, int id) {
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e, int id) {
                        dismissLoading();
                        ToastUtils.showShort("合同文件下载失败！");
                    }

                    @Override
                    public void onResponse(File response, int id) {
                        dismissLoading();
                        String path = response.getPath();
                        // Recording URL → local path lets the next openFile call for the same URL
                        // show the file without downloading it.
                        XDiskCache.getInstance().save(url, path);
                        binding.fileReaderView.show(path);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the reader view when the activity is destroyed.
        if (binding.fileReaderView != null) {
            binding.fileReaderView.stop();
        }
    }

    //typicode:姓名, typicode2:身份证号
    public void beginVerify(String typicode, String typicode2) {
        // Both fields are checked on the calling thread before any thread is started. For example,
        // an empty ID card number only produces a toast.
        if (TextUtils.isEmpty(typicode) || TextUtils.isEmpty(typicode2)) {
            showToastMsg("姓名&身份证必填");
            return;
        }
        // Both network steps run off the main thread. If the token request throws, verify is never
        // reached and the error is only logged, with no retry.
        Thread t1 = new Thread(new Runnable() {
            @Override
            public void run() {
                //在此调用服务端方法，用于生成VerificationToken
                try {
                    String name = typicode;
                    String card = typicode2;
                    Log.d(TAG, String.format("beginVerify: %s %s %s", name, card, metaInfo));
                    String verificationToken = callGenRealPersonVerificationToken(name, card, metaInfo);
                    // Called on this worker thread with the token that
                    // callGenRealPersonVerificationToken returned.
                    verify(verificationToken);
                } catch (Exception e) {
                    e.printStackTrace();
                    android.util.Log.e(TAG, String.format("callGenRealPersonVerificationToken: %s", e.getMessage()));
                }
            }
        });
        t1.start();
    }

    /**
     * Starts on-device face verification with video recording on and a red progress colour. The
     * same token is then used to fetch the server-side result.
     */
    private void verify(String verificationToken) {
        HashMap<String, String> extParams = new HashMap<>();
        //是否使用视频
        extParams.put("ext_params_key_use_video", "true");
        //颜色字符串，可选
        extParams.put("ext_params_key_face_progress_color", "#FF0000");
        Log.d(TAG, String.format("verificationToken: %s", verificationToken));
        //调用人脸认证，在回调中调用服务端接入获取认证结果
        ZIMFacadeBuilder.create(mActivity).verify(verificationToken, true, extParams, new ZIMCallback() {
            @Override
            public boolean response(ZIMResponse response) {
                Log.d(TAG, "端侧认证结果([" + response.code + "]" + response.reason + ")");
                // Code 1000 only adds extra logging; the server result is queried whatever code
                // the SDK returns.
                if (1000 == response.code) {
                    Log.d(TAG, String.format("response.code: %s", response.code));
                    Log.d(TAG, String.format("response.reason: %s", response.reason));
                    Log.d(TAG, String.format("response.msg: %s", response.msg));
                    Log.d(TAG, String.format("response.deviceToken: %s", response.deviceToken));
                    Log.d(TAG, String.format("response.videoFilePath: %s", response.videoFilePath));
                    Log.d(TAG, String.format("response.bitmap: %s", "bitmap"));
                    Log.d(TAG, String.format("response.faceDectectAttr: %s", response.faceDectectAttr));
                }
                // The server query runs on its own thread. Only getPassed() decides the outcome; a
                // pass opens the signature screen with the contract id and the face image bytes
                // from the SDK response.
                new Thread(new Runnable() {
                    public void run() {
                        try {
                            //调用服务端接入获取认证结果
                            GetRealPersonVerificationResultResponseBody.GetRealPersonVerificationResultResponseBodyData getRealPersonVerificationResultResponseBodyData = callGetRealPersonVerificationResult(verificationToken);
                            Log.d(TAG, String.format("getRealPersonVerificationResultResponseBodyData.pass: %s", getRealPersonVerificationResultResponseBodyData.getPassed()));
                            if (getRealPersonVerificationResultResponseBodyData.getPassed()) {
                                showToastMsg("认证通过");
                                Bundle bundle = new Bundle();
                                bundle.putInt("id", data.getId());
                                bundle.putByteArray("faceimg", response.bitmap);
                                ActivityUtils.startActivity(bundle, SignatureViewActivity.class);
                            } else {
                                showToastMsg("认证失败");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            android.util.Log.e(TAG, String.format("callGetRealPersonVerificationResult: %s", e.getMessage()));
                        }
                    }
                }).start();
                // The callback returns true in every case.
                return true;
            }
        });
    }

    //发起认证
    private String callGenRealPersonVerificationToken(String typicode, String typicode2, String typicode3) throws Exception {
        if (client == null) {
            throw new RuntimeException("client初始化失败");
        }
        // The request carries the name, ID card number and device meta info. The token it returns
        // is what verify and callGetRealPersonVerificationResult both use.
        GenRealPersonVerificationTokenRequest genRealPersonVerificationTokenRequest = new GenRealPersonVerificationTokenRequest()
                //真实姓名
                .setCertificateName(typicode)
                //身份证号
                .setCertificateNumber(typicode2)
                //设备信息
                .setMetaInfo(typicode3);
        RuntimeOptions runtime = new RuntimeOptions();
        try {
            GenRealPersonVerificationTokenResponse genRealPersonVerificationTokenResponse = client.genRealPersonVerificationTokenWithOptions(genRealPersonVerificationTokenRequest, runtime);
            GenRealPersonVerificationTokenResponseBody body = genRealPersonVerificationTokenResponse.getBody();
            return body.getData().getVerificationToken();
        } catch (TeaException teaException) {
            Log.d(TAG, "teaException.getCode(): " + teaException.getCode());
            if ("InvalidAccessKeyId.NotFound".equals(teaException.getCode())) {
                showToastMsg("请求报错，请检查您代码中的YOUR_ACCESS_KEY_ID和YOUR_ACCESS_KEY_SECRET是否已经修改正确。");
            } else if ("InvalidApi.NotPurchase".equals(teaException.getCode())) {
                showToastMsg("请求报错，您的账号未开通视觉智能开放平台-人脸人体，");
            } else if ("Unauthorized".equals(teaException.getCode())) {
                showToastMsg("请求报错，您的子账号未授予AliyunVIAPIFullAccess权限");
            } else {
                showToastMsg(teaException.getMessage());
            }
            throw new Exception("请求GenRealPersonVerificationToken失败:" + teaException.getMessage());

        }
    }

    //认证结果拉取
    private GetRealPersonVerificationResultResponseBody.GetRealPersonVerificationResultResponseBodyData callGetRealPersonVerificationResult(String typicode) throws Exception {
        if (client == null) {
            throw new Exception("client初始化失败");
        }
        GetRealPersonVerificationResultRequest getRealPersonVerificationResultRequest = new GetRealPersonVerificationResultRequest().setVerificationToken(typicode);
        RuntimeOptions runtime = new RuntimeOptions();
        try {
            GetRealPersonVerificationResultResponse getRealPersonVerificationResultResponse = client.getRealPersonVerificationResultWithOptions(getRealPersonVerificationResultRequest, runtime);
            GetRealPersonVerificationResultResponseBody body = getRealPersonVerificationResultResponse.getBody();
            return body.getData();

        } catch (TeaException teaException) {
            showToastMsg(teaException.getMessage());
            throw new Exception("请求GetRealPersonVerificationResult失败:" + teaException.getMessage());
        }
    }


    /**
     * toast指定消息
     *
     * @param msg 消息内容
     */
    private void showToastMsg(String msg) {
        // An empty message is dropped; for example, a TeaException with a null message shows no
        // toast.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        // Shows the toast directly on the main thread and posts it with runOnUiThread otherwise.
        // This is needed because the verification steps call this method from worker threads.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

}
