/*
 * Wraps the JSON "user" object so Gson can map a response root onto a ProfileUser, and
 * Serializable lets the pair travel through Java serialization.
 */
package com.accenture.meutim.model.profile;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Profile implements Serializable
{
    @SerializedName( "user" )
    private ProfileUser user;

    public Profile()
    {
    }

    public Profile(ProfileUser user)
    {
        this.user = user;
    }

    public ProfileUser getUser()
    {
        return user;
    }

    public void setUser(ProfileUser user)
    {
        this.user = user;
    }

    @Override
    public String toString()
    {
        // Calls user.toString() directly, so setUser must have run first on an instance built with
        // the no-arg constructor.
        return "Profile{" +
                "user=" + user.toString() +
                '}';
    }
}
