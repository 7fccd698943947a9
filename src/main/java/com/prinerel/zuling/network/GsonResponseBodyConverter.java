/*
 * Converts each response body into the requested type by parsing one string twice: first as a bare
 * BaseResp to read the code, then as the full declared type. Code 401 additionally opens the login
 * screen before the error is thrown.
 */
package com.prinerel.zuling.network;

import com.google.gson.Gson;
import com.prinerel.zuling.activity.LoginActivity;
import com.prinerel.zuling.exception.BaseException;
import com.prinerel.zuling.model.BaseResp;
import com.prinerel.zuling.util.ActivityUtils;
import com.prinerel.zuling.util.LogUtils;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

//这里的T为Bean类型，这个转换器的主要功能是从response里面取出来code和message
//code!= 200,返回异常，且根据code码直接提示错误信息
//否则，直接Model类型和Json字符串转换，返回正确的Model类型

//Gson的ResponseBodyConvert
public class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private Type type;

    GsonResponseBodyConverter(Gson gson, Type type) {
        this.gson = gson;
        this.type = type;
    }

    @Override public T convert(ResponseBody value) throws IOException {
        // string() reads and closes the body, so the text is kept here for every later parse.
        String responseValue = value.string();
        BaseResp baseResp = gson.fromJson(responseValue, BaseResp.class);
        LogUtils.sf("返回json:"+gson.toJson(baseResp));
        if (baseResp.getCode() == 200) {
            return gson.fromJson(responseValue,type);
        }
        // After starting the login screen, control still falls through to the throw, so the
        // caller's error path runs too.
        if(baseResp.getCode()==401){
            ActivityUtils.startActivity(LoginActivity.class);
        }
        BaseResp baseResp1 = gson.fromJson(responseValue, BaseResp.class);
        throw new BaseException( baseResp1.getMessage());
    }


}
