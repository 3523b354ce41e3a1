/*
 * Adds to CommonUser a toString that prints the inherited userId, ouid and loginType fields in a
 * PAIUser{...} form.
 */
package com.bytedance.sdk.pai.model;

import com.bytedance.sdk.commonsdk.api.model.CommonUser;
import com.bytedance.sdk.commonsdk.biz.proguard.strings.StringHelper;

public class PAIUser extends CommonUser {

    @Override
    public String toString() {
        return StringHelper.appendAndBuild(new StringBuilder("PAIUser{userId='").append(userId).append("', ouid='")
                .append(ouid).append("', loginType='"), loginType, "'}");
    }
}
