/*
 * Wraps one Retrofit-built ApiService in a lazily created singleton, so callers get every backend
 * call as an RxJava Observable. The private constructor sets up Retrofit once and stores the
 * generated ApiService proxy in mApi. That setup uses a fixed base URL, the OkHttp client from
 * BaseApiRetrofit.getClient(), a ResponseConverterFactory and the RxJava call adapter. Each
 * request method passes its arguments unchanged to an ApiService method of the same or a similar
 * name and returns that Observable as is. Callers therefore go through getInstance() first and
 * subscribe to start the request. Payloads arrive wrapped in BaseResp, with the payload type given
 * by its generic parameter.
 */
package com.prinerel.zuling.network;

import com.prinerel.zuling.model.AboutBean;
import com.prinerel.zuling.model.AdressEditBean;
import com.prinerel.zuling.model.AgreeMentResponse;
import com.prinerel.zuling.model.ArticCategoryBean;
import com.prinerel.zuling.model.AuctionListBean;
import com.prinerel.zuling.model.AuctionMachineDetailBean;
import com.prinerel.zuling.model.AuctionMachinePayBean;
import com.prinerel.zuling.model.BaseResp;
import com.prinerel.zuling.model.BrandBean;
import com.prinerel.zuling.model.CeartBean;
import com.prinerel.zuling.model.CounsuteListBean;
import com.prinerel.zuling.model.GoodBrandBean;
import com.prinerel.zuling.model.GoodsCategroyBean;
import com.prinerel.zuling.model.GoodsDetailBean;
import com.prinerel.zuling.model.GoodsListBean;
import com.prinerel.zuling.model.GoodsOrderBean;
import com.prinerel.zuling.model.HomeResponse;
import com.prinerel.zuling.model.LeaseMachineDetailBean;
import com.prinerel.zuling.model.LegalListBean;
import com.prinerel.zuling.model.LegalMachineDetailBean;
import com.prinerel.zuling.model.LoginResponse;
import com.prinerel.zuling.model.MachineServiceBean;
import com.prinerel.zuling.model.MessageListBean;
import com.prinerel.zuling.model.MyAdressBean;
import com.prinerel.zuling.model.MyAuctionListBean;
import com.prinerel.zuling.model.MyContractBean;
import com.prinerel.zuling.model.MyOldMachineBean;
import com.prinerel.zuling.model.MyOrderBean;
import com.prinerel.zuling.model.NewMachineDetailBean;
import com.prinerel.zuling.model.NewsBean;
import com.prinerel.zuling.model.NoticeDetailBean;
import com.prinerel.zuling.model.OldMachineBean;
import com.prinerel.zuling.model.OrderDetailBean;
import com.prinerel.zuling.model.PKBean;
import com.prinerel.zuling.model.PersonInfoBean;
import com.prinerel.zuling.model.ProvinceBean;
import com.prinerel.zuling.model.ReleaseListBean;
import com.prinerel.zuling.model.RequirementDetailBean;
import com.prinerel.zuling.model.SearchAllBean;
import com.prinerel.zuling.model.SecoundDeviceListBean;
import com.prinerel.zuling.model.hotBean;
import com.prinerel.zuling.model.kefuBean;
import com.prinerel.zuling.model.uploadImagBean;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import rx.Observable;

/**
 * Extends BaseApiRetrofit to reuse its getClient(), which supplies the HTTP client for the one
 * Retrofit instance built here.
 */
public class ApiRetrofit extends BaseApiRetrofit {

    /**
     * ApiService proxy created by Retrofit in the constructor; every request method below calls
     * through it, and instances from getInstance() have it set before any call is possible.
     */
    public ApiService mApi;
    /**
     * Holds the shared instance; it stays null until the first getInstance() call creates it.
     */
    public static ApiRetrofit mInstance;

    private ApiRetrofit() {
        // Relative paths in ApiService annotations resolve against this base URL, and Retrofit
        // requires its trailing slash. The RxJava call adapter is what lets ApiService methods
        // declare Observable return types; without it Retrofit would fail when such a method is
        // first invoked.
        mApi = new Retrofit.Builder()
                .baseUrl("https://api.rental.example/")
                .client(getClient())
                .addConverterFactory(ResponseConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }


    //获取单例
    public static ApiRetrofit getInstance() {
        // The first check skips locking once the instance exists, so later calls cost only a field
        // read.
        if (mInstance == null) {
            // Locking on the class object lets only one thread at a time run the creation step.
            synchronized (ApiRetrofit.class) {
                // Rechecked inside the lock because another thread may have created the instance
                // while this one waited; without it two Retrofit setups could be built.
                if (mInstance == null) {
                    // Construction runs the whole Retrofit setup, so the first caller pays that
                    // cost.
                    mInstance = new ApiRetrofit();
                }
            }
        }
        // Every caller after the first gets this same object, and with it the same mApi.
        return mInstance;
    }

    //引导页图片
    public Observable<BaseResp<String>> getGuideImage() {
        // Returns the Observable without subscribing; Retrofit's RxJava adapter makes the HTTP
        // request only when the caller subscribes, and again on each new subscription.
        return mApi.getGuideImage();
    }

    //登录获取注册码
    public Observable<BaseResp> sendRegisterCode(String phone) {
        // Takes the same single phone argument as sendAllCode below but reaches a separate
        // ApiService method, so swapping the two compiles but hits another endpoint.
        return mApi.sendRegisterCode(phone);
    }

    //登录获取验证码
    public Observable<BaseResp> sendAllCode(String phone) {
        return mApi.sendAllCode(phone);
    }

    //注册
    public Observable<BaseResp> register(String countryCode, String code, String password, String superId) {
        // Arguments are passed by position in this order, so swapping two String arguments at the
        // call site would send each value under the other's parameter.
        return mApi.register(countryCode, code, password, superId);
    }

    //注册协议
    public Observable<BaseResp<AgreeMentResponse>> registerAgreeMent() {
        return mApi.registerAgreeMent();
    }

    //忘记密码获取验证码
    public Observable<BaseResp> sendForgetPasswordCode(String phone) {
        return mApi.sendForgetPasswordCode(phone);
    }

    //忘记密码请求
    public Observable<BaseResp> submitInfoForForgetPassword(String countryCode,
                                                            String code,
                                                            String password,
                                                            String againPassword) {
        // Both password and againPassword are forwarded as given; nothing here compares them.
        return mApi.submitInfoForForgetPassword(countryCode, code, password, againPassword);
    }

    //登录密码登录
    public Observable<BaseResp<LoginResponse>> loginPwd(String countryCode,
                                                        String password) {
        // Both login methods, and the WeChat calls below, yield the same LoginResponse payload
        // type, so one handler can consume any of them.
        return mApi.loginPwd(countryCode, password);
    }

    //登录验证码登录
    public Observable<BaseResp<LoginResponse>> loginCode(String countryCode,
                                                         String code) {
        return mApi.loginCode(countryCode, code);
    }

    //微信登录
    public Observable<BaseResp<LoginResponse>> wxlogin(String code) {
        return mApi.wxlogin(code);
    }

    //绑定手机号
    public Observable<BaseResp<LoginResponse>> wxbindphone(String wxCode, String phone, String code) {
        return mApi.wxbindphone(wxCode, phone, code);
    }

    //接受订单
    public Observable<BaseResp<String>> acceptOrder(Map<String, Object> params) {
        // The map is passed through untouched, so the caller decides every key and value that is
        // sent.
        return mApi.acceptOrder(params);
    }

    //首页
    public Observable<BaseResp<HomeResponse>> getHomeInfo() {
        return mApi.getHomeInfo();
    }

    //获取公告详情
    public Observable<BaseResp<NoticeDetailBean>> getNoticeDetail(int noticeId) {
        return mApi.getNoticeDetail(noticeId);
    }

    //修改手机号
    public Observable<BaseResp> modifyPhone(String countryCode, String newCode, String newPwd) {
        return mApi.modifyPhone(countryCode, newCode, newPwd);
    }


    //品牌列表
    public Observable<BaseResp<List<BrandBean>>> getBrand() {
        return mApi.getBrand();
    }

    //机型列表，传id即可
    public Observable<BaseResp<List<BrandBean>>> getModel(int id) {
        return mApi.getModel(id);
    }

    //获取可出租机型
    public Observable<BaseResp<List<HomeResponse.LeaseMachineDTO>>> getLeaseMachine(int page,
                                                                                    int leaseMode, int brandId, int modelId, int minPrice, int maxPrice) {
        // All six filters are ints forwarded in the order page, leaseMode, brandId, modelId,
        // minPrice, maxPrice. A caller must supply a number for each, even for a filter it does
        // not want, and ApiService and the server decide what that number means.
        return mApi.getLeaseMachine(page, leaseMode, brandId, modelId, minPrice, maxPrice);
    }

    //获取搜索列表
    public Observable<BaseResp<List<SearchAllBean>>> getSearchall(String type, String keyword, int page) {
        // Unlike the device list calls, the search filter type is a String and page comes last.
        return mApi.getSearchall(type, keyword, page);
    }

    //获取热门品牌
    public Observable<BaseResp<List<hotBean>>> gethot() {
        return mApi.gethot();
    }

    //出租-可租机型-详情-content
    public Observable<BaseResp<LeaseMachineDetailBean>> getLeaseMachineDetail(int machineId) {
        return mApi.getLeaseMachineDetail(machineId);
    }

    //出租-可租机型-联系客服
    public Observable<BaseResp> sbumitPhone(String status, int id) {
        // The five contact calls from here to sbumitleagalPhone share the signature (String
        // status, int id) and differ only in the ApiService method they reach. Picking the wrong
        // one compiles and sends the request to another endpoint.
        return mApi.sbumitPhone(status, id);
    }

    //新机花样-联系客服
    public Observable<BaseResp> sbumitnewPhone(String status, int id) {
        return mApi.sbumitnewPhone(status, id);
    }

    //二手devices-联系客服
    public Observable<BaseResp> sbumitoldPhone(String status, int id) {
        return mApi.sbumitoldPhone(status, id);
    }

    //二手出价-联系客服
    public Observable<BaseResp> sbumitoldChujia(String status, int id) {
        return mApi.sbumitoldChujia(status, id);
    }

    //认证机型-联系客服
    public Observable<BaseResp> sbumitleagalPhone(String status, int id) {
        return mApi.sbumitleagalPhone(status, id);
    }

    //出租-可租机型-租赁下单
    public Observable<BaseResp> subLeaseMachine(int id, Map<String, Object> params) {
        // The machine id is passed separately from the params map, which carries the rest of the
        // order.
        return mApi.subLeaseMachine(id, params);
    }

    //新机花样
    public Observable<BaseResp<List<HomeResponse.NewMachineDTO>>> getNewDevice(int page,
                                                                               int mode,
                                                                               int brandId,
                                                                               int modelId,
                                                                               int minPrice,
                                                                               int maxPrice) {
        // Takes the same six int filters as getLeaseMachine, with mode in the second position.
        return mApi.getNewDevice(page, mode, brandId, modelId, minPrice, maxPrice);
    }

    //新机花样-详情
    public Observable<BaseResp<NewMachineDetailBean>> getNewMachineDetail(int machineId) {
        return mApi.getNewMachineDetail(machineId);
    }


    //新机花样-PK
    public Observable<BaseResp<List<PKBean.DataBean>>> getNewmachinepk() {
        return mApi.getNewmachinepk();
    }

    //二手devices
    public Observable<BaseResp<List<SecoundDeviceListBean>>> getSecoundDevice(int page,
                                                                              int brandId,
                                                                              int modelId,
                                                                              int minPrice,
                                                                              int maxPrice) {
        // Has no mode argument, so only five filters are forwarded, still with page first.
        return mApi.getSecoundDevice(page, brandId, modelId, minPrice, maxPrice);
    }

    //我的-二手机
    public Observable<BaseResp<List<SecoundDeviceListBean>>> getMySecoundDevice(int status) {
        // This method and getShenheDevice both take only status and return the same list type, but
        // they call different ApiService methods.
        return mApi.getMySecoundDevice(status);
    }

    //申请审核
    public Observable<BaseResp<List<SecoundDeviceListBean>>> getShenheDevice(int status) {
        return mApi.getShenheDevice(status);
    }

    //我的-二手机-详情/申请审核-详情
    public Observable<BaseResp<MyOldMachineBean>> getSecoundMachineDetail(int machineId) {
        return mApi.getSecoundMachineDetail(machineId);
    }

    //二手拍卖
    public Observable<BaseResp<List<AuctionListBean>>> getAutionDevice(int page, int size, int brandId, int modelId, int status) {
        // Unlike the list calls above, the page size here is chosen by the caller and passed as
        // the second argument.
        return mApi.getAutionDevice(page, size, brandId, modelId, status);
    }

    //二手拍卖-详情
    public Observable<BaseResp<AuctionMachineDetailBean>> getAutionMachineDetail(int auctionMachineId) {
        return mApi.getAutionMachineDetail(auctionMachineId);
    }

    //二手拍卖-报价提交
    public Observable<BaseResp> geivePrice(int auctionMachineId, String price) {
        // The bid amount is a String and is forwarded without parsing, so its formatting is left
        // to the caller and the server.
        return mApi.geivePrice(auctionMachineId, price);
    }

    //二手拍卖-保证金支付
    public Observable<BaseResp<AuctionMachinePayBean>> getAutionMachinePay(int bondId) {
        // Takes a bondId rather than the auction machine id used by the calls above.
        return mApi.getAutionMachinePay(bondId);
    }

    //二手拍卖-竞拍列表
    public Observable<BaseResp<List<MyAuctionListBean>>> myAuction(
                                              int status) {
        return mApi.myAuction(status);
    }

    //二手拍卖-竞拍列表--详情
    public Observable<BaseResp<List<AuctionMachineDetailBean.OfferDTO>>> myAuctionprice(
            String goodsId) {
        // Keyed by a String goodsId, while the other auction calls use int ids; the payload is a
        // list of the offer type nested in AuctionMachineDetailBean.
        return mApi.myAuctionprice(goodsId);
    }

    //二手拍卖-提交保证金凭证
    public Observable<BaseResp> getAutionMachineBound(int id, int isSuccess) {
        return mApi.getAutionMachineBound(id, isSuccess);
    }

    //认证机型
    public Observable<BaseResp<List<LegalListBean>>> getLegalDevice(int page, int size, int brandId, int modelId, int status) {
        return mApi.getLegalDevice(page, size, brandId, modelId, status);
    }

    //认证机型-详情
    public Observable<BaseResp<LegalMachineDetailBean>> getLegalMachineDetail(int id) {
        return mApi.getLegalMachineDetail(id);
    }

    //维修服务
    public Observable<BaseResp<MachineServiceBean>> getMachineService() {
        return mApi.getMachineService();
    }

    //获取省市县
    public Observable<BaseResp<List<ProvinceBean>>> getArea() {
        return mApi.getArea();
    }

    //上传图片
    public Observable<BaseResp<String>> uploadPhoto(MultipartBody.Part file){
        // Both upload methods take one prebuilt MultipartBody.Part; this one yields its payload as
        // a plain String.
        return mApi.uploadPhoto(file);
    }

    /**
     * Takes the same input as uploadPhoto but reaches ApiService.uploadimg and decodes the payload
     * into an uploadImagBean instead of a String.
     */
    public Observable<BaseResp<uploadImagBean>> uploadimg(MultipartBody.Part file){
        return mApi.uploadimg(file);
    }

    //提交维修
    public Observable<BaseResp> subWeixiuMachine(Map<String, Object> params) {
        // The map-based submit calls from here to subfindlive all return a raw BaseResp, so
        // callers get only the response status and no typed payload.
        return mApi.subWeixiuMachine(params);
    }

    //提交求租
    public Observable<BaseResp> subqiuzu(Map<String, Object> params) {
        return mApi.subqiuzu(params);
    }

    //提交出租
    public Observable<BaseResp> subchuzu(Map<String, Object> params) {
        return mApi.subchuzu(params);
    }

    //提交转让
    public Observable<BaseResp> subzhuanrang(Map<String, Object> params) {
        return mApi.subzhuanrang(params);
    }

    //提交求购
    public Observable<BaseResp> subqiugou(Map<String, Object> params) {
        return mApi.subqiugou(params);
    }

    //提交预约找人
    public Observable<BaseResp> subpeople(Map<String, Object> params) {
        return mApi.subpeople(params);
    }

    //提交预约过机直播
    public Observable<BaseResp> subfindlive(Map<String, Object> params) {
        return mApi.subfindlive(params);
    }

    /**
     * 获取发布信息
     *
     * @param page
     * @param size
     * @return
     */
    public Observable<BaseResp<List<ReleaseListBean>>> getReleaselist(int page, int size) {
        return mApi.getReleaselist(page, size);
    }

    /**
     * 发布详情
     *
     * @param id
     * @return
     */
    public Observable<BaseResp<RequirementDetailBean>> getRequirementDetail(int id) {
        return mApi.getRequirementDetail(id);
    }

    /**
     * 获取个人信息
     *
     * @return
     */
    public Observable<BaseResp<PersonInfoBean>> getMineInfo() {
        return mApi.getMineInfo();
    }

    /**
     * 获取零件机型
     *
     * @return
     */
    public Observable<BaseResp<List<GoodBrandBean>>> getGoodModel() {
        return mApi.getGoodModel();
    }

    /**
     * 零件分类
     *
     * @return
     */
    public Observable<BaseResp<List<GoodsCategroyBean>>> getgoodcategory() {
        return mApi.getgoodcategory();
    }

    /**
     * 零件列表
     *
     * @param categoryId 零件分类id
     * @param status
     * @param page
     * @param pageSize
     * @param keyWord 搜索关键字
     * @return
     */
    public Observable<BaseResp<List<GoodsListBean>>> getGoodsList(int categoryId, int status, int page, String pageSize, String keyWord) {
        // page is an int, but pageSize and keyWord are Strings; all five are forwarded in this
        // order to ApiService.getGoodsList.
        return mApi.getGoodsList(categoryId, status, page, pageSize, keyWord);
    }

    /**
     * 零件详情
     * @param id
     * @return
     */
    public Observable<BaseResp<GoodsDetailBean>> getGoodsDetail(int id) {
        return mApi.getGoodsDetail(id);
    }

    /**
     * 获取零件购买页详情
     *
     * @return
     */
    public Observable<BaseResp<GoodsOrderBean>> getGoodsOrder(JSONObject dto) {
        // The whole request description is one JSONObject built by the caller and passed through
        // unchanged.
        return mApi.getGoodsOrder(dto);
    }

    /**
     * 购买零件
     *
     * @param dto
     * @param addressId
     * @param num
     * @return
     */
    public Observable<BaseResp<Object>> submintGoodsOrder(JSONObject dto, int addressId, int num) {
        // Forwards to ApiService.subGoodsOrder, whose name differs from this wrapper's; the
        // payload type is Object, so callers get no typed result.
        return mApi.subGoodsOrder(dto, addressId, num);
    }

    /**
     * 提交入网信息
     *
     * @param maps
     * @return
     */
    public Observable<BaseResp> subCert(Map<String, Object> maps) {
        return mApi.subCert(maps);
    }

    /**
     * 入网认证
     *
     * @return
     */
    public Observable<BaseResp<CeartBean>> getCert() {
        return mApi.getCert();
    }
    /**
     * 获取我的地址
     *
     * @param userId
     * @return
     */
    public Observable<BaseResp<List<MyAdressBean>>> getadress(int userId) {
        // The user id comes from the caller; this method reads no stored session state.
        return mApi.getadress(userId);
    }

    /**
     * 新增地址
     *
     * @param maps
     * @return
     */
    public Observable<BaseResp> addAdress(Map<String, Object> maps) {
        return mApi.addAdress(maps);
    }

    /**
     * 编辑地址
     *
     * @param maps
     * @return
     */
    public Observable<BaseResp> editAdress(Map<String, Object> maps) {
        return mApi.editAdress(maps);
    }

    /**
     * 删除地址
     *
     * @param id
     * @return
     */
    public Observable<BaseResp> deleteAdress(int id) {
        return mApi.deleteAdress(id);
    }

    /**
     * 获取编辑页详情
     *
     * @param id
     * @return
     */
    public Observable<BaseResp<AdressEditBean>> getEditAdress(int id) {
        // Forwards to ApiService.geeditadress, whose name differs from this wrapper's.
        return mApi.geeditadress(id);
    }

    /**
     * 获取订单
     *
     * @param status
     * @param keyWord
     * @return
     */
    public Observable<BaseResp<List<MyOrderBean>>> geOrderList(int status, String keyWord) {
        // No page argument is sent, unlike most list calls in this class; status and keyWord are
        // forwarded as given.
        return mApi.geOrderList(status, keyWord);
    }

    /**
     * 获取订单详情
     *
     * @param id
     * @return
     */
    public Observable<BaseResp<OrderDetailBean>> getOrderDetail(int id) {
        return mApi.getOrderDetail(id);
    }

    //咨询列表
    public Observable<BaseResp<List<CounsuteListBean>>> geconsultList(int page, int size) {
        return mApi.geconsultList(page, size);
    }

    //消息列表
    public Observable<BaseResp<List<MessageListBean>>> getmessageList(int page) {
        // Only page is passed; the page size is not a parameter of this call.
        return mApi.getmessageList(page);
    }

    //已读消息
    public Observable<BaseResp> getreadmessage(int id) {
        // Takes one message id and returns only the response status, with no payload.
        return mApi.getreadmessage(id);
    }

    //设置全部已读
    public Observable<BaseResp> getreadallmessage() {
        return mApi.getreadallmessage();
    }


    //关于
    public Observable<BaseResp<AboutBean>> about() {
        return mApi.about();
    }

    //协议
    public Observable<BaseResp<String>> agreement(String agreementId) {
        // agreementId is a String, unlike the int ids used elsewhere, and the agreement arrives as
        // a String payload.
        return mApi.agreement(agreementId);
    }

    //我的发布
    public Observable<BaseResp<List<ReleaseListBean>>> myRelease(int page, int pageSize) {
        return mApi.myRelease(page, pageSize);
    }

    //邀请函
    public Observable<BaseResp<String>> invite() {
        return mApi.invite();
    }

    //客服
    public Observable<BaseResp<kefuBean>> getkefu() {
        return mApi.getkefu();
    }

    //合同
    public Observable<BaseResp<List<MyContractBean>>> mycontract(int page) {
        return mApi.mycontract(page);
    }

    //合同签订
    public Observable<BaseResp<String>> mycontractsign(int id, String truename, String idcard) {
        // The values are forwarded in the order id, truename, idcard, and the result payload is a
        // String.
        return mApi.mycontractsign(id, truename, idcard);
    }

    //修改个人信息
    public Observable<BaseResp> modifyPersonInfo(String avatar) {
        // Only the avatar value is sent; no other personal field is a parameter of this call.
        return mApi.modifyPersonInfo(avatar);
    }

    //修改昵称
    public Observable<BaseResp> verifyName(String truename) {
        return mApi.verifyName(truename);
    }

    //意见反馈
    public Observable<BaseResp> feedback(String content) {
        return mApi.feedback(content);
    }

    /**
     * 二手机
     *
     * @param maps
     * @return
     */
    public Observable<BaseResp<OldMachineBean>> suboldMachine(Map<String, Object> maps) {
        // The four second-hand submit and edit calls from here to editoldMachinetwo share the same
        // shape, Map in and OldMachineBean out. They differ only in the ApiService method they
        // reach.
        return mApi.suboldMachine(maps);
    }

    /**
     * 二手机寄卖
     *
     * @param maps
     * @return
     */
    public Observable<BaseResp<OldMachineBean>> suboldMachinetwo(Map<String, Object> maps) {
        return mApi.suboldMachinetwo(maps);
    }

    /**
     * 二手机编辑
     *
     * @param maps
     * @return
     */
    public Observable<BaseResp<OldMachineBean>> editoldMachine(Map<String, Object> maps) {
        return mApi.editoldMachine(maps);
    }

    /**
     * 二手机寄卖编辑
     *
     * @param maps
     * @return
     */
    public Observable<BaseResp<OldMachineBean>> editoldMachinetwo(Map<String, Object> maps) {
        return mApi.editoldMachinetwo(maps);
    }

    //我的二手机详情
    public Observable<BaseResp<MyOldMachineBean>> getoldMachineDetail(int id) {
        // Returns the same MyOldMachineBean payload as getSecoundMachineDetail, but through a
        // different ApiService method.
        return mApi.getoldMachineDetail(id);
    }

    //审核详情
    public Observable<BaseResp<MyOldMachineBean>> getShenheoldMachineDetail(int id) {
        return mApi.getShenheoldMachineDetail(id);
    }


    //提交审核
    public Observable<BaseResp> sbumitShenhe(int id, String feedContent, int status) {
        // Forwarded in the order id, feedContent, status; the result carries only the response
        // status.
        return mApi.sbumitShenhe(id, feedContent, status);
    }

    //新闻分类
    public Observable<BaseResp<List<ArticCategoryBean>>> getarticlecategory() {
        return mApi.getarticlecategory();
    }
    /**
     * page and monthly are both ints, forwarded in that order; the payload is a NewsBean list, the
     * same element type that getNewsDetail returns singly.
     */
    public Observable<BaseResp<List<NewsBean>>> getNews(int page,int monthly) {
        return mApi.getNews(page,monthly);
    }
    //资讯详情
    public Observable<BaseResp<NewsBean>> getNewsDetail(int id) {
        // Returns a single NewsBean, the element type of getNews, so one model class serves both
        // the list and the detail views.
        return mApi.getNewsDetail(id);
    }
}
