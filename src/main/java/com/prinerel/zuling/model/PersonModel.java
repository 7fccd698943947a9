/*
 * Holds one person's profile as a Serializable bean: counters, money and rate strings, region ids,
 * location fields, coded attributes with matching display names, and two lists of name/number
 * pairs. Every accessor reads or writes its field directly, with no checks or conversions, so
 * values arrive exactly as set. Serializing an instance also writes the contents of its lists,
 * which is why the nested pair type is Serializable too.
 */
package com.prinerel.zuling.model;

import java.io.Serializable;
import java.util.List;

/**
 * With no declared serialVersionUID, Java derives one from the class's shape, so adding, removing
 * or retyping fields makes previously serialized instances unreadable.
 */
public class PersonModel implements Serializable {

    /**
     * Count fields are plain ints defaulting to 0; nothing here rejects negatives.
     */
    private int afterCount;
    /**
     * Keep this spelling, since getArae_info and setArae_info match it.
     */
    private String arae_info;
    /**
     * Region ids are longs that default to 0 when never set; province_id and city_id follow the
     * same rule.
     */
    private long area_id;
    private String avatar;
    /**
     * Money values are Strings, so no precision is lost here, but sums need parsing.
     */
    private String balance;
    private long city_id;
    private String deposit_money;
    /**
     * Stored as an int code alongside edu_name; the two are set independently and nothing keeps
     * them consistent.
     */
    private int edu;
    private String edu_name;
    private int finishCount;
    private String finish_rate;
    /**
     * Null until setHangye is called; the setter keeps the caller's list reference, so later
     * changes to that list show here.
     */
    private List<PersonTypeModel> hangye;
    private long id;
    /**
     * These are flag-like ints rather than booleans; this class gives no meaning to any value, so
     * callers decide how to read 0 and nonzero.
     */
    private int is_bind_wx;
    private int is_id_number;
    private int is_info;
    private int is_qual;
    /**
     * Coordinates are Strings and are not parsed or range-checked; long_lat_info and long_lat_msg
     * sit beside them as separate text.
     */
    private String latitude;
    private String long_lat_info;
    private String long_lat_msg;
    private String longitude;
    private String mobile;
    private String name;
    private int notification_count;
    private String praise_rate;
    private String profile;
    private long province_id;
    private int serviceInCount;
    /**
     * Like edu, sex and work_age each pair an int code with a name string that must be set
     * separately.
     */
    private int sex;
    private String sex_name;
    private int silk_count;
    private int star;
    private int waitBailCount;
    private int waitOkCount;
    private int work_age;
    private String work_age_name;
    private List<PersonTypeModel> zhineng;

    /**
     * Getters return fields directly, so unset Strings and lists come back null and unset numbers
     * come back 0.
     */
    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public String getPraise_rate() {
        return praise_rate;
    }

    public void setPraise_rate(String praise_rate) {
        this.praise_rate = praise_rate;
    }

    public int getSilk_count() {
        return silk_count;
    }

    public void setSilk_count(int silk_count) {
        this.silk_count = silk_count;
    }

    public String getFinish_rate() {
        return finish_rate;
    }

    public void setFinish_rate(String finish_rate) {
        this.finish_rate = finish_rate;
    }

    public int getWaitOkCount() {
        return waitOkCount;
    }

    public void setWaitOkCount(int waitOkCount) {
        this.waitOkCount = waitOkCount;
    }

    public int getWaitBailCount() {
        return waitBailCount;
    }

    public void setWaitBailCount(int waitBailCount) {
        this.waitBailCount = waitBailCount;
    }

    public int getServiceInCount() {
        return serviceInCount;
    }

    public void setServiceInCount(int serviceInCount) {
        this.serviceInCount = serviceInCount;
    }

    public int getFinishCount() {
        return finishCount;
    }

    public void setFinishCount(int finishCount) {
        this.finishCount = finishCount;
    }

    public int getAfterCount() {
        return afterCount;
    }

    public void setAfterCount(int afterCount) {
        this.afterCount = afterCount;
    }

    public String getLong_lat_msg() {
        return long_lat_msg;
    }

    public void setLong_lat_msg(String long_lat_msg) {
        this.long_lat_msg = long_lat_msg;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getDeposit_money() {
        return deposit_money;
    }

    public void setDeposit_money(String deposit_money) {
        this.deposit_money = deposit_money;
    }

    public int getIs_info() {
        return is_info;
    }

    public void setIs_info(int is_info) {
        this.is_info = is_info;
    }

    public int getIs_qual() {
        return is_qual;
    }

    public void setIs_qual(int is_qual) {
        this.is_qual = is_qual;
    }

    public int getIs_id_number() {
        return is_id_number;
    }

    public void setIs_id_number(int is_id_number) {
        this.is_id_number = is_id_number;
    }

    public int getIs_bind_wx() {
        return is_bind_wx;
    }

    public void setIs_bind_wx(int is_bind_wx) {
        this.is_bind_wx = is_bind_wx;
    }

    public int getNotification_count() {
        return notification_count;
    }

    public void setNotification_count(int notification_count) {
        this.notification_count = notification_count;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getSex_name() {
        return sex_name;
    }

    public void setSex_name(String sex_name) {
        this.sex_name = sex_name;
    }

    public int getEdu() {
        return edu;
    }

    public void setEdu(int edu) {
        this.edu = edu;
    }

    public String getEdu_name() {
        return edu_name;
    }

    public void setEdu_name(String edu_name) {
        this.edu_name = edu_name;
    }

    public int getWork_age() {
        return work_age;
    }

    public void setWork_age(int work_age) {
        this.work_age = work_age;
    }

    public String getWork_age_name() {
        return work_age_name;
    }

    public void setWork_age_name(String work_age_name) {
        this.work_age_name = work_age_name;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made through the result change this
     * model.
     */
    public List<PersonTypeModel> getZhineng() {
        return zhineng;
    }

    /**
     * Stores the given reference; passing null clears the list, and getZhineng then returns null.
     */
    public void setZhineng(List<PersonTypeModel> zhineng) {
        this.zhineng = zhineng;
    }

    public List<PersonTypeModel> getHangye() {
        return hangye;
    }

    public void setHangye(List<PersonTypeModel> hangye) {
        this.hangye = hangye;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public long getProvince_id() {
        return province_id;
    }

    public void setProvince_id(long province_id) {
        this.province_id = province_id;
    }

    public long getCity_id() {
        return city_id;
    }

    public void setCity_id(long city_id) {
        this.city_id = city_id;
    }

    public long getArea_id() {
        return area_id;
    }

    public void setArea_id(long area_id) {
        this.area_id = area_id;
    }

    public String getArae_info() {
        return arae_info;
    }

    public void setArae_info(String arae_info) {
        this.arae_info = arae_info;
    }

    /**
     * Each location setter replaces only its own field, so longitude and latitude can be updated
     * separately and may be out of step.
     */
    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLong_lat_info() {
        return long_lat_info;
    }

    public void setLong_lat_info(String long_lat_info) {
        this.long_lat_info = long_lat_info;
    }

    /**
     * A name/number pair stored in the two lists; it must be Serializable because Java
     * serialization of the outer model writes each list element and would otherwise throw
     * NotSerializableException.
     */
    public static class PersonTypeModel implements Serializable {

        private String name;
        /**
         * The number is a String, so values keep leading zeros or non-digit text unparsed.
         */
        private String number;

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
