/*
 * Collects a vendor registration with contact, address, licence, account and image file data for
 * submission. An instance initializer runs before the constructor body. It fills vendorId and
 * userId from the current login and generates a fresh uuid, so a logged-in user must exist when
 * the object is created. The constructor then fills the descriptive fields from its arguments.
 * RegisterFile entries pair an image index with an uploaded file id.
 */
package com.pay.beibeifu.model;

import com.pay.beibeifu.util.UserUtils;

import java.util.List;
import java.util.UUID;

public class ZftRegisterRequest {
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
    private List<RegisterFile> filelist;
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
    private String authCode;

    {
        // UUID text has 36 characters with four hyphens; removing them leaves a 32-character hex
        // string, new for every instance.
        uuid = "" + UUID.randomUUID();
        uuid = uuid.replace("-","");
        // Both ids come from the login before the constructor runs; a null anywhere in these
        // chains makes construction throw a NullPointerException.
        userId = UserUtils.getLoginInfo().getUserInfo().getUserId();
        vendorId = UserUtils.getLoginInfo().getVendorinfo().getId();

    }

    /**
     * Assigns the descriptive fields in argument order; vendorId, userId and uuid keep the values
     * the initializer block set.
     */
    public ZftRegisterRequest(String vendorType, String legalPersonPhone, String address, String provinceCode, String cityCode, String countyCode, List<RegisterFile> filelist, String licenceCode, String vendorName, String alipayAccount, String legalPersonName, String alipayAuthenticator, String provinceName, String cityName, String countyName, String servicePhone, String legalCertNo, String aliasName, String mcc, String userId, String uuid, String outTradeNo, String channelCode, String authCode) {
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

    /**
     * One image reference: an index string naming the image slot and the id of a file already
     * uploaded.
     */
    public static class RegisterFile{
        private String imgIx;
        private String fileId;

        public RegisterFile(String imgIx, String fileId) {
            this.imgIx = imgIx;
            this.fileId = fileId;
        }
    }
}
