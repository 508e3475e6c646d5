/*
 * Declares the backend calls as a Retrofit interface. Each method becomes one request, almost
 * always a POST with the request object as its body. Each returns an Observable that sends nothing
 * until subscribed and sends again for each subscription. Callers shown here chain it through
 * RxRetrofit.CommonTransformer and subscribe a BaseObserver, taking the service from
 * RxRetrofit.getInstance().getService(). Methods are kept in alphabetical order of name, case
 * ignored, so a new call goes in by its name. Three calls upload a file as multipart, and one GET
 * takes its whole address from the caller.
 */
package com.pay.beibeifu.base.http;

import com.pay.beibeifu.model.ActivateStatusRequest;
import com.pay.beibeifu.model.ActivateStatusResponse;
import com.pay.beibeifu.model.AddEmployeeRequest;
import com.pay.beibeifu.model.AddEmployeeResponse;
import com.pay.beibeifu.model.AddStoreRequest;
import com.pay.beibeifu.model.AliAuthPayRequest;
import com.pay.beibeifu.model.AliAuthPayResponse;
import com.pay.beibeifu.model.AlipayQueryRequest;
import com.pay.beibeifu.model.AlipayQueryResponse;
import com.pay.beibeifu.model.AuthCodeRequest;
import com.pay.beibeifu.model.BankDataResponseBody;
import com.pay.beibeifu.model.BaseResponse;
import com.pay.beibeifu.model.BindCloudAudioRequest;
import com.pay.beibeifu.model.BindFaceDeviceRequest;
import com.pay.beibeifu.model.BindIntelligentBoxRequest;
import com.pay.beibeifu.model.BindPosRequest;
import com.pay.beibeifu.model.BindStoreRequest;
import com.pay.beibeifu.model.BindSuperQrcodeCodeRequest;
import com.pay.beibeifu.model.BindYintuBoxRequest;
import com.pay.beibeifu.model.ChangeCardRequest;
import com.pay.beibeifu.model.CheckAddressRequest;
import com.pay.beibeifu.model.CheckAuthCodeRequest;
import com.pay.beibeifu.model.CheckCloudStatusRequest;
import com.pay.beibeifu.model.CheckCloudStatusResponse;
import com.pay.beibeifu.model.CheckEmployeeRequest;
import com.pay.beibeifu.model.CloudPayRegisterRequest;
import com.pay.beibeifu.model.CreateQrcodeRequest;
import com.pay.beibeifu.model.CreateQrcodeResponse;
import com.pay.beibeifu.model.CreateSuperQrcodeRequest;
import com.pay.beibeifu.model.CreateSuperQrcodeResponse;
import com.pay.beibeifu.model.DeleteEmployeeRequest;
import com.pay.beibeifu.model.DeleteStoreRequest;
import com.pay.beibeifu.model.DeviceQuantityRequest;
import com.pay.beibeifu.model.DeviceQuantityResponse;
import com.pay.beibeifu.model.DeviceRequest;
import com.pay.beibeifu.model.DeviceResponse;
import com.pay.beibeifu.model.EditBoxStoreRequest;
import com.pay.beibeifu.model.EditCloudAudioStoreRequest;
import com.pay.beibeifu.model.EditEmployeeRoleRequest;
import com.pay.beibeifu.model.EmployeeInsideOrderRequest;
import com.pay.beibeifu.model.EmployeeListByStoreRequest;
import com.pay.beibeifu.model.EmployeePermissionRequest;
import com.pay.beibeifu.model.EmployeeResponse;
import com.pay.beibeifu.model.FaceDeviceStatusRequest;
import com.pay.beibeifu.model.FaceDeviceStatusResponse;
import com.pay.beibeifu.model.FaceRegisterRequest;
import com.pay.beibeifu.model.FileInfo;
import com.pay.beibeifu.model.ForgetPwdRequest;
import com.pay.beibeifu.model.GuestRequest;
import com.pay.beibeifu.model.GuestResponse;
import com.pay.beibeifu.model.HuabaiFileInfo;
import com.pay.beibeifu.model.HuabaiStage;
import com.pay.beibeifu.model.IntelligentBoxStatusRequest;
import com.pay.beibeifu.model.IntelligentBoxStatusResponse;
import com.pay.beibeifu.model.LastTradeRequest;
import com.pay.beibeifu.model.LastTradeResponse;
import com.pay.beibeifu.model.LoginRecordRequest;
import com.pay.beibeifu.model.LoginRecordResponse;
import com.pay.beibeifu.model.LoginRequest;
import com.pay.beibeifu.model.LoginResponse;
import com.pay.beibeifu.model.MccLevelOne;
import com.pay.beibeifu.model.MccRequest;
import com.pay.beibeifu.model.MineInfoRequest;
import com.pay.beibeifu.model.ModefySolutionRequest;
import com.pay.beibeifu.model.OrderDetailRequest;
import com.pay.beibeifu.model.OrderDetailResponse;
import com.pay.beibeifu.model.OrderRequest;
import com.pay.beibeifu.model.OrderResponse;
import com.pay.beibeifu.model.PassageRequest;
import com.pay.beibeifu.model.PassageResponse;
import com.pay.beibeifu.model.PosListRequest;
import com.pay.beibeifu.model.PostResponse;
import com.pay.beibeifu.model.Province;
import com.pay.beibeifu.model.QueryBankRequest;
import com.pay.beibeifu.model.QueryCloudPayDataRequest;
import com.pay.beibeifu.model.QueryCloudPayResponse;
import com.pay.beibeifu.model.QueryFaceToFacePayRequest;
import com.pay.beibeifu.model.QueryOrderRequestBody;
import com.pay.beibeifu.model.QueryOrderResponseBody;
import com.pay.beibeifu.model.QuerySubBankRequest;
import com.pay.beibeifu.model.QueryWxRegisterDataRequest;
import com.pay.beibeifu.model.QueryWxResponse;
import com.pay.beibeifu.model.ReceiveRedPackageRequest;
import com.pay.beibeifu.model.ReceiveRedPackageResponse;
import com.pay.beibeifu.model.RedPackageRequest;
import com.pay.beibeifu.model.RedPackageResponse;
import com.pay.beibeifu.model.RefundAuthCodeRequestBody;
import com.pay.beibeifu.model.RefundAuthCodeResponseBody;
import com.pay.beibeifu.model.RefundRequest;
import com.pay.beibeifu.model.RefundResponseBody;
import com.pay.beibeifu.model.RegisterRequest;
import com.pay.beibeifu.model.RegisterResponse;
import com.pay.beibeifu.model.ScanpayRequest;
import com.pay.beibeifu.model.ScanpayResponse;
import com.pay.beibeifu.model.SetPwdRequest;
import com.pay.beibeifu.model.StageRequest;
import com.pay.beibeifu.model.StoreInfoWithEmployeeRequest;
import com.pay.beibeifu.model.StoreInfoWithEmployeeResponse;
import com.pay.beibeifu.model.StoreListInOrderRequest;
import com.pay.beibeifu.model.StoreListRequest;
import com.pay.beibeifu.model.SubBankResponse;
import com.pay.beibeifu.model.SuperQrcodeTradeListRequest;
import com.pay.beibeifu.model.SuperQrcodeTradeListResponse;
import com.pay.beibeifu.model.TodayMoneyRequest;
import com.pay.beibeifu.model.TodayMoneyResponse;
import com.pay.beibeifu.model.UnbindBoxRequest;
import com.pay.beibeifu.model.UnbindBoxResponse;
import com.pay.beibeifu.model.UnbindCloudAudioRequest;
import com.pay.beibeifu.model.UnbindFaceDeviceRequest;
import com.pay.beibeifu.model.UnbindFaceDeviceResponse;
import com.pay.beibeifu.model.UnbindPosRequest;
import com.pay.beibeifu.model.UnbindYintuBoxRequest;
import com.pay.beibeifu.model.UnbindYintuBoxResponse;
import com.pay.beibeifu.model.UpdateAlipayRequest;
import com.pay.beibeifu.model.UpdateAlipayResponse;
import com.pay.beibeifu.model.UpdateAppInfo;
import com.pay.beibeifu.model.UpdatePhoneRequest;
import com.pay.beibeifu.model.UpdatePwdRequest;
import com.pay.beibeifu.model.UploadCloudPayResponse;
import com.pay.beibeifu.model.ValidSuperQrcodeRequest;
import com.pay.beibeifu.model.VendorCodeResponse;
import com.pay.beibeifu.model.VendorResult;
import com.pay.beibeifu.model.VendorStatusRequest;
import com.pay.beibeifu.model.VendorStatusResponse;
import com.pay.beibeifu.model.WxRegisterRequest;
import com.pay.beibeifu.model.YintuBoxStatusRequest;
import com.pay.beibeifu.model.YintuBoxStatusResponse;
import com.pay.beibeifu.model.ZftRegisterQueryRequest;
import com.pay.beibeifu.model.ZftRegisterRequest;
import com.pay.beibeifu.model.ZftRegisterResponse;
import com.pay.beibeifu.model.ZftRegisterSecondRequest;
import com.pay.beibeifu.model.ZftUpdateRegisterRequest;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 后台接口. Paths are relative to the base URL; every call but getRemoteVersion answers in a
 * BaseResponse envelope.
 */
public interface ApiService {

    /**
     * Answered with an AddEmployeeResponse in the envelope's data.
     */
    @POST("employee/add")
    Observable<BaseResponse<AddEmployeeResponse>> addEmployee(@Body AddEmployeeRequest request);

    /**
     * Like most write calls here, its data is a bare String.
     */
    @POST("store/add")
    Observable<BaseResponse<String>> addStore(@Body AddStoreRequest request);

    /**
     * Answered with an AliAuthPayResponse.
     */
    @POST("alipay/authPay")
    Observable<BaseResponse<AliAuthPayResponse>> aliAuthPay(@Body AliAuthPayRequest request);

    @POST("alipay/activateStatus")
    Observable<BaseResponse<ActivateStatusResponse>> alipayActivateStatus(@Body ActivateStatusRequest request);

    /**
     * Answered with AlipayQueryResponse; note the lower-case name alipayquery when calling it.
     */
    @POST("alipay/queryAuthResult")
    Observable<BaseResponse<AlipayQueryResponse>> alipayquery(@Body AlipayQueryRequest request);

    /**
     * The bind calls from here through bindYintuBox all answer with String data; only the path and
     * request type differ.
     */
    @POST("device/cloudAudio/bind")
    Observable<BaseResponse<String>> bindCloudAudio(@Body BindCloudAudioRequest request);

    /**
     * Shares the device/face prefix with faceDeviceStatus and unbindFaceDevice.
     */
    @POST("device/face/bind")
    Observable<BaseResponse<String>> bindFaceDevice(@Body BindFaceDeviceRequest request);

    /**
     * device/box is also used by boxStatus, editBoxStore and unbindBox.
     */
    @POST("device/box/bind")
    Observable<BaseResponse<String>> bindIntelligentBox(@Body BindIntelligentBoxRequest request);

    /**
     * posList and unBindPos share the device/pos prefix.
     */
    @POST("device/pos/bind")
    Observable<BaseResponse<String>> bindPos(@Body BindPosRequest request);

    /**
     * Binds to a store through BindStoreRequest rather than a device-specific path.
     */
    @POST("device/bindStore")
    Observable<BaseResponse<String>> bindStore(@Body BindStoreRequest request);

    /**
     * The qrcode/super calls also create, validate, change plan and list trades.
     */
    @POST("qrcode/super/bind")
    Observable<BaseResponse<String>> bindSuperQrcode(@Body BindSuperQrcodeCodeRequest request);

    /**
     * Paired with yintuBoxStatus and unbindYintuBox.
     */
    @POST("device/yintuBox/bind")
    Observable<BaseResponse<String>> bindYintuBox(@Body BindYintuBoxRequest request);

    @POST("device/box/status")
    Observable<BaseResponse<IntelligentBoxStatusResponse>> boxStatus(@Body IntelligentBoxStatusRequest request);

    /**
     * Takes a ChangeCardRequest; the answer's data is a String.
     */
    @POST("vendor/changeSettleCard")
    Observable<BaseResponse<String>> changeCard(@Body ChangeCardRequest request);

    /**
     * Part of the register/zft group of calls.
     */
    @POST("register/zft/checkAddress")
    Observable<BaseResponse<String>> checkAddress(@Body CheckAddressRequest request);

    /**
     * 核对短信验证码 (the boss's code before the settlement card change)
     */
    @POST("sms/checkCode")
    Observable<BaseResponse<String>> checkAuthCode(@Body CheckAuthCodeRequest request);

    /**
     * Shares the pay/channel prefix with passageList.
     */
    @POST("pay/channel/status")
    Observable<BaseResponse<CheckCloudStatusResponse>> checkCloudStatus(@Body CheckCloudStatusRequest request);

    @POST("employee/check")
    Observable<BaseResponse<String>> checkEmployee(@Body CheckEmployeeRequest request);

    /**
     * queryCloudPayData reads this registration back; uploadCloudPay posts files to
     * register/uploadImage.
     */
    @POST("register/cloudPay/submit")
    Observable<BaseResponse<String>> cloudPayRegister(@Body CloudPayRegisterRequest request);

    @POST("order/createQrcode")
    Observable<BaseResponse<CreateQrcodeResponse>> createQrcodeOrder(@Body CreateQrcodeRequest request);

    /**
     * The order/ prefix also serves the detail, list, status, latest, refund and summary calls.
     */
    @POST("order/scanPay")
    Observable<BaseResponse<ScanpayResponse>> createScanOrder(@Body ScanpayRequest request);

    @POST("qrcode/super/create")
    Observable<BaseResponse<CreateSuperQrcodeResponse>> createSuperQrcode(@Body CreateSuperQrcodeRequest request);

    @POST("employee/delete")
    Observable<BaseResponse<String>> deleteEmployee(@Body DeleteEmployeeRequest request);

    @POST("store/delete")
    Observable<BaseResponse<String>> deleteStore(@Body DeleteStoreRequest request);

    /**
     * Counts only; deviceList returns the devices themselves.
     */
    @POST("device/count")
    Observable<BaseResponse<DeviceQuantityResponse>> deviceCount(@Body DeviceQuantityRequest request);

    /**
     * Data is a List of DeviceResponse of any length.
     */
    @POST("device/list")
    Observable<BaseResponse<List<DeviceResponse>>> deviceList(@Body DeviceRequest request);

    @POST("device/box/editStore")
    Observable<BaseResponse<String>> editBoxStore(@Body EditBoxStoreRequest request);

    @POST("device/cloudAudio/editStore")
    Observable<BaseResponse<String>> editCloudAudioStore(@Body EditCloudAudioStoreRequest request);

    @POST("employee/editRole")
    Observable<BaseResponse<String>> editEmployeeRole(@Body EditEmployeeRoleRequest request);

    /**
     * The method name starts with a capital E and must be called exactly as written.
     */
    @POST("employee/listForOrder")
    Observable<BaseResponse<List<EmployeeResponse>>> EmployeeInsideOrder(@Body EmployeeInsideOrderRequest request);

    /**
     * Same item type as EmployeeInsideOrder.
     */
    @POST("employee/listByStore")
    Observable<BaseResponse<List<EmployeeResponse>>> employeeListByStoreId(@Body EmployeeListByStoreRequest request);

    @POST("employee/devicePermission")
    Observable<BaseResponse<String>> employeePermission(@Body EmployeePermissionRequest request);

    @POST("device/face/status")
    Observable<BaseResponse<FaceDeviceStatusResponse>> faceDeviceStatus(@Body FaceDeviceStatusRequest request);

    /**
     * queryFaceToFacePay answers with this same FaceRegisterRequest type.
     */
    @POST("register/face/submit")
    Observable<BaseResponse<String>> faceRegister(@Body FaceRegisterRequest request);

    @Multipart
    @POST("register/face/uploadImage")
    Observable<BaseResponse<HuabaiFileInfo>> faceUploadFile(@QueryMap Map<String, String> params, @Part MultipartBody.Part file);

    /**
     * One of three password calls, with setPwd and updatePwd; they differ only in path and request
     * type.
     */
    @POST("user/resetPwd")
    Observable<BaseResponse<String>> forgetPassword(@Body ForgetPwdRequest request);

    @POST("bank/list")
    Observable<BaseResponse<List<BankDataResponseBody>>> getAllBank(@Body QueryBankRequest request);

    @POST("bank/branchList")
    Observable<BaseResponse<List<SubBankResponse>>> getAllSubBank(@Body QuerySubBankRequest request);

    /**
     * Called by BaseActivity.getAuthCode; sms/checkCode is its counterpart, used through
     * checkAuthCode.
     */
    @POST("sms/sendCode")
    Observable<BaseResponse<String>> getAuthCode(@Body AuthCodeRequest request);

    @POST("register/mccList")
    Observable<BaseResponse<List<MccLevelOne>>> getMcc(@Body MccRequest request);

    /**
     * Takes no parameter, so Retrofit posts an empty body. BaseActivity.getProvinceData stores the
     * list under "PROVINCE_DATA".
     */
    @POST("region/tree")
    Observable<BaseResponse<List<Province>>> getProvince();

    @POST("order/refund/authCode")
    Observable<BaseResponse<RefundAuthCodeResponseBody>> getRefundAuthCode(@Body RefundAuthCodeRequestBody request);

    @GET
    Observable<UpdateAppInfo> getRemoteVersion(@Url String url);

    @POST("vendor/status")
    Observable<BaseResponse<VendorStatusResponse>> getVendorStatus(@Body VendorStatusRequest request);

    /**
     * Used by BaseActivity.guest, which reads guestFlag from the data.
     */
    @POST("user/guestFlag")
    Observable<BaseResponse<GuestResponse>> isGuest(@Body GuestRequest request);

    @POST("order/latest")
    Observable<BaseResponse<List<LastTradeResponse>>> lastTrade(@Body LastTradeRequest request);

    /**
     * LoginResponse also defines the StoreInfo type used by both store lists.
     */
    @POST("user/login")
    Observable<BaseResponse<LoginResponse>> login(@Body LoginRequest request);

    @POST("user/loginRecord")
    Observable<BaseResponse<LoginRecordResponse>> loginRecord(@Body LoginRecordRequest request);

    /**
     * 我的: the merchant's channel state, as text
     */
    @POST("vendor/mineInfo")
    Observable<BaseResponse<String>> mineInfo(@Body MineInfoRequest request);

    /**
     * The request type keeps the spelling ModefySolutionRequest.
     */
    @POST("qrcode/super/changePlan")
    Observable<BaseResponse<String>> modifySolution(@Body ModefySolutionRequest request);

    @POST("order/detail")
    Observable<BaseResponse<OrderDetailResponse>> orderDetail(@Body OrderDetailRequest request);

    /**
     * Orders come back inside one OrderResponse object rather than a List.
     */
    @POST("order/list")
    Observable<BaseResponse<OrderResponse>> orderList(@Body OrderRequest request);

    @POST("pay/channel/list")
    Observable<BaseResponse<List<PassageResponse>>> passageList(@Body PassageRequest request);

    /**
     * Its item type is PostResponse.
     */
    @POST("device/pos/list")
    Observable<BaseResponse<List<PostResponse>>> posList(@Body PosListRequest request);

    @POST("register/cloudPay/query")
    Observable<BaseResponse<QueryCloudPayResponse>> queryCloudPayData(@Body QueryCloudPayDataRequest request);

    /**
     * Answers with the type faceRegister submits, so a result reads back in the submit shape.
     */
    @POST("register/face/query")
    Observable<BaseResponse<FaceRegisterRequest>> queryFaceToFacePay(@Body QueryFaceToFacePayRequest request);

    @POST("order/queryStatus")
    Observable<BaseResponse<QueryOrderResponseBody>> queryOrder(@Body QueryOrderRequestBody request);

    /**
     * Reads back what wxRegister submits.
     */
    @POST("register/wx/query")
    Observable<BaseResponse<QueryWxResponse>> queryWxRegisterData(@Body QueryWxRegisterDataRequest request);

    @POST("redPackage/receive")
    Observable<BaseResponse<ReceiveRedPackageResponse>> receiveRedPackage(@Body ReceiveRedPackageRequest request);

    /**
     * The list arrives wrapped in a single RedPackageResponse.
     */
    @POST("redPackage/list")
    Observable<BaseResponse<RedPackageResponse>> redPackageList(@Body RedPackageRequest request);

    /**
     * getRefundAuthCode is a separate call with its own request and response bodies.
     */
    @POST("order/refund")
    Observable<BaseResponse<RefundResponseBody>> refund(@Body RefundRequest request);

    @POST("user/register")
    Observable<BaseResponse<RegisterResponse>> register(@Body RegisterRequest request);

    @POST("user/setPwd")
    Observable<BaseResponse<String>> setPwd(@Body SetPwdRequest request);

    @POST("huabei/stageList")
    Observable<BaseResponse<List<HuabaiStage>>> stageList(@Body StageRequest request);

    @POST("store/detailWithEmployee")
    Observable<BaseResponse<StoreInfoWithEmployeeResponse>> storeInfoWithEmployee(@Body StoreInfoWithEmployeeRequest request);

    /**
     * Items reuse LoginResponse.StoreInfo.
     */
    @POST("store/list")
    Observable<BaseResponse<List<LoginResponse.StoreInfo>>> storeList(@Body StoreListRequest request);

    /**
     * Same item type as storeList.
     */
    @POST("store/listForOrder")
    Observable<BaseResponse<List<LoginResponse.StoreInfo>>> storeListInOrder(@Body StoreListInOrderRequest request);

    @POST("qrcode/super/tradeList")
    Observable<BaseResponse<List<SuperQrcodeTradeListResponse>>> superQrcodeTradeList(@Body SuperQrcodeTradeListRequest request);

    @POST("order/todaySummary")
    Observable<BaseResponse<TodayMoneyResponse>> todayMoney(@Body TodayMoneyRequest request);

    /**
     * Unlike the String answers of the bind calls, this returns an UnbindBoxResponse.
     */
    @POST("device/box/unbind")
    Observable<BaseResponse<UnbindBoxResponse>> unbindBox(@Body UnbindBoxRequest request);

    @POST("device/cloudAudio/unbind")
    Observable<BaseResponse<String>> unbindCloudAudio(@Body UnbindCloudAudioRequest request);

    @POST("device/face/unbind")
    Observable<BaseResponse<UnbindFaceDeviceResponse>> unbindFaceDevice(@Body UnbindFaceDeviceRequest request);

    /**
     * Named unBindPos, with a capital B unlike the other unbind calls.
     */
    @POST("device/pos/unbind")
    Observable<BaseResponse<String>> unBindPos(@Body UnbindPosRequest request);

    /**
     * Returns its own UnbindYintuBoxResponse.
     */
    @POST("device/yintuBox/unbind")
    Observable<BaseResponse<UnbindYintuBoxResponse>> unbindYintuBox(@Body UnbindYintuBoxRequest request);

    @POST("vendor/updateAlipayAccount")
    Observable<BaseResponse<UpdateAlipayResponse>> updateAlipay(@Body UpdateAlipayRequest request);

    @POST("user/changePhone")
    Observable<BaseResponse<String>> updatePhone(@Body UpdatePhoneRequest request);

    @POST("user/changePwd")
    Observable<BaseResponse<String>> updatePwd(@Body UpdatePwdRequest request);

    /**
     * data goes as a part named "data" through Retrofit's configured converter. file is a nameless
     * MultipartBody.Part that carries its own name and filename.
     */
    @Multipart
    @POST("register/uploadImage")
    Observable<BaseResponse<UploadCloudPayResponse>> uploadCloudPay(@Part("data") String data, @Part MultipartBody.Part file);

    /**
     * Data is a String.
     */
    @POST("qrcode/super/validate")
    Observable<BaseResponse<String>> validSuperQrcode(@Body ValidSuperQrcodeRequest request);

    /**
     * Takes no parameter, so Retrofit posts an empty body.
     */
    @POST("register/vendorTypeList")
    Observable<BaseResponse<List<VendorCodeResponse>>> vendorCodeList();

    @POST("register/wx/submit")
    Observable<BaseResponse<String>> wxRegister(@Body WxRegisterRequest request);

    @POST("device/yintuBox/status")
    Observable<BaseResponse<YintuBoxStatusResponse>> yintuBoxStatus(@Body YintuBoxStatusRequest request);

    /**
     * Answered with ZftRegisterResponse, like zftRegister.
     */
    @POST("register/zft/naturalPerson/submit")
    Observable<BaseResponse<ZftRegisterResponse>> zftNaturalPersonRegister(@Body ZftRegisterRequest request);

    /**
     * Takes ZftUpdateRegisterRequest, the same type zftUpdate takes.
     */
    @POST("register/zft/naturalPerson/update")
    Observable<BaseResponse<ZftRegisterResponse>> zftNaturalPersonUpdate(@Body ZftUpdateRegisterRequest request);

    /**
     * Reads the zft registration back as VendorResult.
     */
    @POST("register/zft/query")
    Observable<BaseResponse<VendorResult>> zftQueryRegister(@Body ZftRegisterQueryRequest request);

    @POST("register/zft/submit")
    Observable<BaseResponse<ZftRegisterResponse>> zftRegister(@Body ZftRegisterRequest request);

    /**
     * Takes a ZftRegisterSecondRequest; its data is a String.
     */
    @POST("register/zft/openChannel")
    Observable<BaseResponse<String>> zftRegisterSecond(@Body ZftRegisterSecondRequest request);

    @POST("register/zft/update")
    Observable<BaseResponse<ZftRegisterResponse>> zftUpdate(@Body ZftUpdateRegisterRequest request);

    /**
     * fileIndex goes in the URL as ?fileIndex=N, while the file is the only body part; the answer
     * is a FileInfo.
     */
    @Multipart
    @POST("register/zft/uploadImage")
    Observable<BaseResponse<FileInfo>> zftUploadFile(@Query("fileIndex") int fileIndex, @Part MultipartBody.Part file);
}
