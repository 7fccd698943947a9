/*
 * Declares the app's HTTP endpoints for Retrofit to build into calls. Each method names a verb and
 * a path and says how its arguments travel: form fields, query strings, path segments or multipart
 * parts. Each returns an RxJava Observable of a BaseResp wrapper around the expected model, and
 * the request is built only when a caller subscribes. Methods typed with the raw BaseResp carry no
 * model, so callers see only the wrapper's code and message. Most resources pair a paged list call
 * taking a page number with a detail call taking an id in the path.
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
import com.prinerel.zuling.model.PersonModel;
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

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Paths follow Retrofit's URL rule: one starting with / is resolved from the host root and ignores
 * any path in the base URL, while one without it (api/send-code, api/login-code and others) is
 * appended to the base URL's path, so both forms reach the same place only while the base URL has
 * no path below the host.
 */
public interface ApiService {
    /**
     * Fields are form-encoded in declaration order, and a null String field is left out of the
     * body rather than sent empty, so passing null for link_invite_code omits that pair entirely.
     */
    @FormUrlEncoded
    @POST("/api/reg")
    Observable<BaseResp> register(@Field("mobile") String mobile,
                                  @Field("password") String password,
                                  @Field("code") String code,
                                  @Field("link_invite_code") String link_invite_code);

    /**
     * A plain GET with no parameters; the text comes back in the BaseResp data slot as
     * AgreeMentResponse.
     */
    @GET("/api/agreement")
    Observable<BaseResp<AgreeMentResponse>> registerAgreeMent();

    /**
     * This and the next two code requests take the same single mobile field and differ only in
     * path, so the method chosen is all that tells the server which flow the code is for.
     */
    @FormUrlEncoded
    @POST("api/send-code")
    Observable<BaseResp> sendRegisterCode(@Field("mobile") String mobile);

    @FormUrlEncoded
    @POST("api/all-code")
    Observable<BaseResp> sendAllCode(@Field("mobile") String mobile);

    @FormUrlEncoded
    @POST("api/edit-code")
    Observable<BaseResp> sendForgetPasswordCode(@Field("mobile") String mobile);

    /**
     * Posts to the edit-name path; the reply has no model, so success shows only in the BaseResp
     * code.
     */
    @FormUrlEncoded
    @POST("/api/user/edit-name")
    Observable<BaseResp> verifyName(@Field("name") String name);

    @FormUrlEncoded
    @POST("/api/user/feedback")
    Observable<BaseResp> feedback(@Field("content") String content);

    /**
     * Both password and password_confirmation are sent exactly as given; nothing on this side
     * compares them.
     */
    @FormUrlEncoded
    @POST("/api/edit-password")
    Observable<BaseResp> submitInfoForForgetPassword(@Field("mobile") String mobile,
                                                     @Field("password") String password,
                                                     @Field("password_confirmation") String password_confirmation,
                                                     @Field("code") String code);

    /**
     * Password login, code login, wxlogin and wxbindphone all return the same LoginResponse shape,
     * so one success handler can serve any of them.
     */
    @FormUrlEncoded
    @POST("/api/login")
    Observable<BaseResp<LoginResponse>> loginPwd(@Field("mobile") String mobile, @Field("password") String password);

    @FormUrlEncoded
    @POST("api/login-code")
    Observable<BaseResp<LoginResponse>> loginCode(@Field("mobile") String mobile, @Field("code") String code);

    @GET("/api/index")
    Observable<BaseResp<HomeResponse>> getHomeInfo();

    @GET("/api/hot")
    Observable<BaseResp<List<hotBean>>> gethot();//热门品牌

    /**
     * Every filter is a primitive int and so is always sent, zero included; no filter can be left
     * out, so callers must pass whatever value the server reads as unfiltered.
     */
    @FormUrlEncoded
    @POST("/api/new-machine")
    Observable<BaseResp<List<HomeResponse.NewMachineDTO>>> getNewDevice(@Field("page") int page,
                                                                        @Field("type") int type,
                                                                        @Field("machine_model_id") int machine_model_id,
                                                                        @Field("machine_model_id_type") int machine_model_id_type,
                                                                        @Field("machine_model_id_xh") int machine_model_id_xh,
                                                                        @Field("brand_id") int brand_id);

    /**
     * The int id is turned into text and URL-encoded into the {id} segment, so
     * getNewMachineDetail(42) requests /api/new-machine/42.
     */
    @GET("/api/new-machine/{id}")
    Observable<BaseResp<NewMachineDetailBean>> getNewMachineDetail(@Path("id") int id);

    /**
     * Same paging and model filters as getNewDevice with long_short in place of type; results
     * reuse the LeaseMachineDTO type nested in HomeResponse.
     */
    @FormUrlEncoded
    @POST("/api/lease-machine")
    Observable<BaseResp<List<HomeResponse.LeaseMachineDTO>>> getLeaseMachine(@Field("page") int page,
                                                                             @Field("long_short") int long_short,
                                                                             @Field("machine_model_id") int machine_model_id,
                                                                             @Field("machine_model_id_type") int machine_model_id_type,
                                                                             @Field("machine_model_id_xh") int machine_model_id_xh,
                                                                             @Field("brand_id") int brand_id);

    @GET("/api/lease-machine/{id}")
    Observable<BaseResp<LeaseMachineDetailBean>> getLeaseMachineDetail(@Path("id") int id);

    /**
     * The old-machine, auction and forensic listings share this five-field shape, a page plus four
     * model and brand ids, each returning its own list model.
     */
    @FormUrlEncoded
    @POST("/api/old-machine")
    Observable<BaseResp<List<SecoundDeviceListBean>>> getSecoundDevice(@Field("page") int page,
                                                                       @Field("machine_model_id") int machine_model_id,
                                                                       @Field("machine_model_id_type") int machine_model_id_type,
                                                                       @Field("machine_model_id_xh") int machine_model_id_xh,
                                                                       @Field("brand_id") int brand_id);

    /**
     * Returns MyOldMachineBean, the same model as getoldMachineDetail and
     * getShenheoldMachineDetail, so all three detail calls share one response shape.
     */
    @GET("/api/old-machine/{id}")
    Observable<BaseResp<MyOldMachineBean>> getSecoundMachineDetail(@Path("id") int id);

    @FormUrlEncoded
    @POST("/api/auction-machine")
    Observable<BaseResp<List<AuctionListBean>>> getAutionDevice(@Field("page") int page,
                                                                @Field("machine_model_id") int machine_model_id,
                                                                @Field("machine_model_id_type") int machine_model_id_type,
                                                                @Field("machine_model_id_xh") int machine_model_id_xh,
                                                                @Field("brand_id") int brand_id);

    @GET("/api/auction-machine/{id}")
    Observable<BaseResp<AuctionMachineDetailBean>> getAutionMachineDetail(@Path("id") int id);


    @FormUrlEncoded
    @POST("/api/forensic-machine")
    Observable<BaseResp<List<LegalListBean>>> getLegalDevice(@Field("page") int page,
                                                             @Field("machine_model_id") int machine_model_id,
                                                             @Field("machine_model_id_type") int machine_model_id_type,
                                                             @Field("machine_model_id_xh") int machine_model_id_xh,
                                                             @Field("brand_id") int brand_id);

    @GET("/api/forensic-machine/{id}")
    Observable<BaseResp<LegalMachineDetailBean>> getLegalMachineDetail(@Path("id") int id);


    @GET("/api/machine-service")
    Observable<BaseResp<MachineServiceBean>> getMachineService();


    /**
     * Submission is split across the send-old-machine-one and send-old-machine-two paths, and
     * editing across the two edit paths; nothing here links the two steps, so any order between
     * them rests with the callers. Map entries become form fields through their string form, and
     * Retrofit throws on a null key or null value in a FieldMap instead of skipping it.
     */
    @FormUrlEncoded
    @POST("/api/user/send-old-machine-one")
    Observable<BaseResp<OldMachineBean>> suboldMachine(@FieldMap Map<String,Object>params);


    @FormUrlEncoded
    @POST("/api/user/send-old-machine-two")
    Observable<BaseResp<OldMachineBean>> suboldMachinetwo(@FieldMap Map<String,Object>params);

    @FormUrlEncoded
    @POST("/api/user/edit-old-machine-one")
    Observable<BaseResp<OldMachineBean>> editoldMachine(@FieldMap Map<String,Object>params);


    @FormUrlEncoded
    @POST("/api/user/edit-old-machine-two")
    Observable<BaseResp<OldMachineBean>> editoldMachinetwo(@FieldMap Map<String,Object>params);

    @GET("/api/user/show-old-machine/{id}")
    Observable<BaseResp<MyOldMachineBean>> getoldMachineDetail(@Path("id") int id);

    /**
     * This user-side release detail returns GoodsOrderBean rather than the RequirementDetailBean
     * used by the public getRequirementDetail.
     */
    @GET("/api/user/my-release-show/{id}")
    Observable<BaseResp<GoodsOrderBean>> getMyReleaseDetail(@Path("id") int id);


    @GET("/api/about")
    Observable<BaseResp<AboutBean>> about();

    @GET("/api/notice/{id}")
    Observable<BaseResp<NoticeDetailBean>> getNoticeDetail(@Path("id") int id);

    /**
     * Unlike registerAgreeMent, the reply's data is a plain String, not a model.
     */
    @FormUrlEncoded
    @POST("/api/user/agreement")
    Observable<BaseResp<String>> agreement(@Field("type") String type);

    @GET("/api/user")
    Observable<BaseResp<PersonInfoBean>> getMineInfo();

    /**
     * Needs openid alongside mobile and code; a null openid would simply be dropped from the form.
     */
    @FormUrlEncoded
    @POST("/api/wx-bind-mobile")
    Observable<BaseResp<LoginResponse>> wxbindphone(@Field("mobile") String mobile,
                                                    @Field("code") String code,
                                                    @Field("openid") String openid);


    @FormUrlEncoded
    @POST("api/wxlogin")
    Observable<BaseResp<LoginResponse>> wxlogin(@Field("wxcode") String wxcode);

    @FormUrlEncoded
    @POST("/api/p/service-user-edit")
    Observable<BaseResp> modifyPhone(@Field("type") String type, @Field("mobile") String mobile, @Field("code") String code);

    @FormUrlEncoded
    @POST("/api/user/edit-avatar")
    Observable<BaseResp> modifyPersonInfo(@Field("avatar") String avatar);

    @GET("/api/article-category")
    Observable<BaseResp<List<ArticCategoryBean>>> getarticlecategory();

    @GET("/api/user/invite")
    Observable<BaseResp<String>> invite();

    /**
     * Query parameters go into the URL, so page 2 requests /api/user/message?page=2.
     */
    @GET("/api/user/message")
    Observable<BaseResp<List<MessageListBean>>> getmessageList(@Query("page") int page);

    /**
     * Marking one message read is a GET with the id in the path; getreadallmessage does the same
     * for every message without an id.
     */
    @GET("/api/user/read-message/{id}")
    Observable<BaseResp> getreadmessage(@Path("id") int id);

    @GET("api/user/read-message-all")
    Observable<BaseResp> getreadallmessage();

    /**
     * Both query values are primitive ints, so page and category_id are always appended, even when
     * zero.
     */
    @GET("/api/article")
    Observable<BaseResp<List<NewsBean>>> getNews(@Query("page") int page, @Query("category_id") int category_id);

    @GET("/api/article/{id}")
    Observable<BaseResp<NewsBean>> getNewsDetail(@Path("id") int id);

    /**
     * type is a String here while the listings take ints; a null keyword or type drops out of the
     * form, whereas page is always sent.
     */
    @FormUrlEncoded
    @POST("/api/search")
    Observable<BaseResp<List<SearchAllBean>>> getSearchall(@Field("keyword") String keyword,
                                                           @Field("type") String type,
                                                           @Field("page") int page);

    @GET("/api/user/kefu")
    Observable<BaseResp<kefuBean>> getkefu();

    @GET("/api/good-category")
    Observable<BaseResp<List<GoodsCategroyBean>>> getgoodcategory();

    /**
     * sort and keyword are Strings and vanish from the body when null, while the three int fields
     * are always present.
     */
    @FormUrlEncoded
    @POST("/api/good-list")
    Observable<BaseResp<List<GoodsListBean>>> getGoodsList(@Field("page") int page,
                                                           @Field("machine_model_id_xh") int machine_model_id_xh,
                                                           @Field("category_id") int category_id,
                                                           @Field("sort") String sort,
                                                           @Field("keyword") String keyword);
    @GET("api/user/cert-show")
    Observable<BaseResp<CeartBean>> getCert();

    @FormUrlEncoded
    @POST("api/user/cert")
    Observable<BaseResp> subCert(@FieldMap Map<String, Object> params);

    /**
     * type, des and id go to old-machine-examine in one form; a null des is omitted.
     */
    @FormUrlEncoded
    @POST("api/user/old-machine-examine")
    Observable<BaseResp> sbumitShenhe(@Field("type") int type,
                                      @Field("des") String des,
                                      @Field("id") int id);

    @GET("/api/user/old-machine-list/{id}")
    Observable<BaseResp<MyOldMachineBean>> getShenheoldMachineDetail(@Path("id") int id);

    @GET("/api/good-show/{id}")
    Observable<BaseResp<GoodsDetailBean>> getGoodsDetail(@Path("id") int id);

    @GET("/api/user/my-auction")
    Observable<BaseResp<List<MyAuctionListBean>>> myAuction(@Query("page") int page);

    /**
     * The id is a String here although detail calls take an int; the reply is a list reusing
     * AuctionMachineDetailBean.OfferDTO.
     */
    @FormUrlEncoded
    @POST("/api/user/my-auction-price")
    Observable<BaseResp<List<AuctionMachineDetailBean.OfferDTO>>> myAuctionprice(@Field("id") String id);

    /**
     * The bond reply carries no model; getAutionMachinePay, by contrast, sends the id as a query
     * parameter and returns AuctionMachinePayBean.
     */
    @FormUrlEncoded
    @POST("/api/auction-machine-bond")
    Observable<BaseResp> getAutionMachineBound(@Field("id") int id,
                                               @Field("payType") int payType);

    @GET("/api/auction-machine-pay")
    Observable<BaseResp<AuctionMachinePayBean>> getAutionMachinePay(@Query("id") int id);

    /**
     * offer_price travels as text, so the amount reaches the server exactly as the caller
     * formatted it, with no float rounding on the client.
     */
    @FormUrlEncoded
    @POST("/api/auction-machine-offer")
    Observable<BaseResp> geivePrice(@Field("id") int id,
                                    @Field("offer_price") String offer_price);

    /**
     * The explicit lease_machine_id field and the map entries share one form body; a map key also
     * named lease_machine_id would add a second pair rather than replace the first.
     */
    @FormUrlEncoded
    @POST("/api/lease-machine-message")
    Observable<BaseResp> subLeaseMachine(@Field("lease_machine_id") long lease_machine_id,
                                         @FieldMap Map<String, Object> params);


    /**
     * The public release list and the user's own list below take the same page and type fields and
     * both return ReleaseListBean.
     */
    @FormUrlEncoded
    @POST("/api/release-list")
    Observable<BaseResp<List<ReleaseListBean>>> getReleaselist(@Field("page") int page, @Field("type") int type);

    @FormUrlEncoded
    @POST("/api/user/my-release")
    Observable<BaseResp<List<ReleaseListBean>>> myRelease(@Field("page") int page, @Field("type") int type);

    @GET("/api/release-show/{id}")
    Observable<BaseResp<RequirementDetailBean>> getRequirementDetail(@Path("id") int id);

    /**
     * This and the next three mobile submissions take the same mobile and machine_id pair and
     * differ only in which machine category's path they post to.
     */
    @FormUrlEncoded
    @POST("/api/lease-machine-mobile")
    Observable<BaseResp> sbumitPhone(@Field("mobile") String mobile,
                                     @Field("machine_id") int machine_id);


    @FormUrlEncoded
    @POST("/api/forensic-machine-mobile")
    Observable<BaseResp> sbumitleagalPhone(@Field("mobile") String mobile,
                                           @Field("machine_id") int machine_id);


    @FormUrlEncoded
    @POST("/api/new-machine-mobile")
    Observable<BaseResp> sbumitnewPhone(@Field("mobile") String mobile,
                                        @Field("machine_id") int machine_id);


    @FormUrlEncoded
    @POST("/api/old-machine-mobile")
    Observable<BaseResp> sbumitoldPhone(@Field("mobile") String mobile,
                                        @Field("machine_id") int machine_id);

    /**
     * price is sent as a String for the same reason as offer_price, keeping the caller's text as
     * is.
     */
    @FormUrlEncoded
    @POST("/api/old-machine-price")
    Observable<BaseResp> sbumitoldChujia(@Field("price") String price,
                                        @Field("old_machine_id") int old_machine_id);

    @GET("/api/app-launch")
    Observable<BaseResp<String>> getGuideImage();

    /**
     * Retrofit turns the JSONObject into its JSON text through toString and sends it as one
     * URL-encoded form value named goodArr.
     */
    @FormUrlEncoded
    @POST("/api/good-order")
    Observable<BaseResp<GoodsOrderBean>> getGoodsOrder(@Field("goodArr") JSONObject goodArr);

    /**
     * Takes the same goodArr as getGoodsOrder plus an address id and payType; the reply is typed
     * Object, so Gson builds its data as generic maps, lists, strings, numbers and booleans.
     */
    @FormUrlEncoded
    @POST("/api/submit-good-order")
    Observable<BaseResp<Object>> subGoodsOrder(@Field("goodArr") JSONObject goodArr,
                                               @Field("address_id") int address_id,
                                               @Field("payType") int payType);

    @GET("api/area")
    Observable<BaseResp<List<ProvinceBean>>> getArea();

    /**
     * Addresses are paged here; add and edit below take free-form maps, while deletion needs only
     * an id.
     */
    @GET("/api/user/address")
    Observable<BaseResp<List<MyAdressBean>>> getadress(@Query("page") int page);

    @FormUrlEncoded
    @POST("/api/user/address-add")
    Observable<BaseResp> addAdress(@FieldMap Map<String, Object> params);

    @GET("/api/user/address/{id}")
    Observable<BaseResp<AdressEditBean>> geeditadress(@Path("id") int id);

    @FormUrlEncoded
    @POST("/api/user/address-edit")
    Observable<BaseResp> editAdress(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("/api/user/address-del")
    Observable<BaseResp> deleteAdress(@Field("id") int id);

    @GET("/api/user/my-contract")
    Observable<BaseResp<List<MyContractBean>>> mycontract(@Query("page") int page);

    /**
     * baseImg and faceImg are plain form strings, so any image data must already be text before
     * the call.
     */
    @FormUrlEncoded
    @POST("/api/user/my-contract-sign")
    Observable<BaseResp<String>> mycontractsign(@Field("id") int id, @Field("baseImg") String baseImg, @Field("faceImg") String faceImg);

    /**
     * type is a String here, unlike the int type used by the release lists.
     */
    @FormUrlEncoded
    @POST("/api/user/order")
    Observable<BaseResp<List<MyOrderBean>>> geOrderList(@Field("page") int page, @Field("type") String type);

    @GET("/api/user/order/{id}")
    Observable<BaseResp<OrderDetailBean>> getOrderDetail(@Path("id") int id);

    @GET("/api/model-brand")
    Observable<BaseResp<List<BrandBean>>> getBrand();

    /**
     * The chosen id is posted as pid, and the reply uses the same BrandBean list shape as
     * getBrand.
     */
    @FormUrlEncoded
    @POST("/api/model")
    Observable<BaseResp<List<BrandBean>>> getModel(@Field("pid") int id);

    @GET("/api/good-machine-model")
    Observable<BaseResp<List<GoodBrandBean>>> getGoodModel();

    @FormUrlEncoded
    @POST("/api/p/order-receive")
    Observable<BaseResp<String>> acceptOrder(@FieldMap Map<String, Object> params);

    @GET("api/user/old-machine-list")
    Observable<BaseResp<List<SecoundDeviceListBean>>> getShenheDevice(@Query("page") int page);

    @GET("api/new-machine-pk")
    Observable<BaseResp<List<PKBean.DataBean>>> getNewmachinepk();

    @GET("/api/p/service-user")
    Observable<BaseResp<PersonModel>> getPersonInfo();

    @Multipart
    @POST("/api/upload")
    Observable<BaseResp<String>> uploadPhoto(@Part MultipartBody.Part file);

    @Multipart
    @POST("api/upload-img")
    Observable<BaseResp<uploadImagBean>> uploadimg(@Part MultipartBody.Part file);


    /**
     * Both values are appended as query parameters, for example page=1&type=2.
     */
    @GET("/api/user/machine-consult-mobile")
    Observable<BaseResp<List<CounsuteListBean>>> geconsultList(@Query("page") int page, @Query("type") int type);


    /**
     * This and the five submissions after it share one shape: a caller-built map sent
     * form-encoded, with a reply that carries no model.
     */
    @FormUrlEncoded
    @POST("api/find-live")
    Observable<BaseResp> subfindlive(@FieldMap Map<String,Object>params);

    @FormUrlEncoded
    @POST("api/qiuzu")
    Observable<BaseResp> subqiuzu(@FieldMap Map<String,Object>params);

    @FormUrlEncoded
    @POST("api/zhuanrang")
    Observable<BaseResp> subzhuanrang(@FieldMap Map<String,Object>params);

    @FormUrlEncoded
    @POST("api/qiugou")
    Observable<BaseResp> subqiugou(@FieldMap Map<String,Object>params);

    @FormUrlEncoded
    @POST("api/people")
    Observable<BaseResp> subpeople(@FieldMap Map<String,Object>params);

    @FormUrlEncoded
    @POST("api/chuzu")
    Observable<BaseResp> subchuzu(@FieldMap Map<String,Object>params);

    /**
     * The user's own second-hand listing returns the same SecoundDeviceListBean list as the public
     * getSecoundDevice.
     */
    @GET("api/user/my-old-machine")
    Observable<BaseResp<List<SecoundDeviceListBean>>> getMySecoundDevice(@Query("page") int page);

    /**
     * Uses the same map-only form shape as the submissions above.
     */
    @FormUrlEncoded
    @POST("api/machine-service-add")
    Observable<BaseResp> subWeixiuMachine(@FieldMap Map<String,Object>params);


}
