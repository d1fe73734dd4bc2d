/*
 * Wraps a single ProfileUser under the JSON key "user" and is Serializable, so the whole profile
 * can be passed as one object; unlike the classes it holds, it is not mapped to an ORMLite table.
 */
package com.lanlevio.module.data.model.authentication.profile;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Profile implements Serializable {

    @SerializedName("user")
    private ProfileUser user;


    public Profile(ProfileUser user) {
        this.user = user;
    }

    public ProfileUser getUser() {
        return user;
    }

    public void setUser(ProfileUser user) {
        this.user = user;
    }

    @Override
    public String toString() {
        // user must be set here, because its toString is called directly.
        return "Profile{" +
                "user=" + user.toString() +
                '}';
    }
}
