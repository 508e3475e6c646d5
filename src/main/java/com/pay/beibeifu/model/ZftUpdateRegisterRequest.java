/*
 * Collects an updated vendor registration with the same fields as ZftRegisterRequest and reuses
 * its RegisterFile type for image references. Unlike that class, the caller supplies vendorId
 * through the constructor. Only userId is read from the login, by an instance initializer that
 * runs before the constructor body. A fresh uuid is also generated per instance, so building this
 * object still needs a logged-in user.
 */
package com.pay.beibeifu.model;

import com.pay.beibeifu.util.UserUtils;

import java.util.List;
import java.util.UUID;

public class ZftUpdateRegisterRequest {
    private String vendorId;
    private String vendorType;
    //联系电话
    private String legalPersonPhone;
    //详细地址
    private String address;
    //省编号
    private String provinceCode;
    //市编号
    private String cityCode;
    //区
    private String countyCode;
    //图片列表file_id
    private List<ZftRegisterRequest.RegisterFile> filelist;
    //营业执照编号
    private String licenceCode;
    //公司名称
    private String vendorName;
    //支付宝账号(邮箱或者手机号)
    private String alipayAccount;
    //法人名称
    private String legalPersonName;
    //支付宝认证名称
    private String alipayAuthenticator;
    //省名称
    private String provinceName;
    //市名称
    private String cityName;
    //区县名称
    private String countyName;
    //客服电话
    private String servicePhone;
    //法人身份证号
    private String legalCertNo;
    //店铺名
    private String aliasName;
    //商家类型
    private String mcc;
    private String userId;
    private String uuid;
    private String outTradeNo;
    private String channelCode;

    private  String authCode;


    {
        // Strips the four hyphens from the random UUID's 36-character text, leaving a 32-character
        // hex string.
        uuid = "" + UUID.randomUUID();
        uuid = uuid.replace("-","");
        // A null anywhere in this chain makes construction throw a NullPointerException.
        userId = UserUtils.getLoginInfo().getUserInfo().getUserId();
    }

    /**
     * Assigns vendorId and the descriptive fields from its arguments; userId and uuid keep the
     * values set by the initializer block.
     */
    public ZftUpdateRegisterRequest(String vendorId, String vendorType, String legalPersonPhone, String address, String provinceCode, String cityCode, String countyCode, List<ZftRegisterRequest.RegisterFile> filelist, String licenceCode, String vendorName, String alipayAccount, String legalPersonName, String alipayAuthenticator, String provinceName, String cityName, String countyName, String servicePhone, String legalCertNo, String aliasName, String mcc, String userId, String uuid, String outTradeNo, String channelCode, String authCode) {
        this.vendorId = vendorId;
        this.vendorType = vendorType;
        this.legalPersonPhone = legalPersonPhone;
        this.address = address;
        this.provinceCode = provinceCode;
        this.cityCode = cityCode;
        this.countyCode = countyCode;
        this.filelist = filelist;
        this.licenceCode = licenceCode;
        this.vendorName = vendorName;
        this.alipayAccount = alipayAccount;
        this.legalPersonName = legalPersonName;
        this.alipayAuthenticator = alipayAuthenticator;
        this.provinceName = provinceName;
        this.cityName = cityName;
        this.countyName = countyName;
        this.servicePhone = servicePhone;
        this.legalCertNo = legalCertNo;
        this.aliasName = aliasName;
        this.mcc = mcc;
        this.outTradeNo = outTradeNo;
        this.channelCode = channelCode;
        this.authCode = authCode;
    }
}
