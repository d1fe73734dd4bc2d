/*
 * Carries connection credentials (host, port, domain, resource, username, password and keep-alive)
 * as a Serializable value built in a fluent style. Builder's with methods set its public fields
 * and return the builder for chaining, build wraps the builder, and the getters read straight from
 * it.
 */
package com.cydalor.axmobility.android.utils;

import java.io.Serializable;

public final class UserCredentials implements Serializable {

    /**
     * build applies no checks or defaults, so strings that are never set stay null and ints stay
     * 0.
     */
    public static class Builder implements Serializable {

        public String domain;
        public String host;
        public int keepAlive;
        public String password;
        public int port;
        public String resource;
        public String username;

        public UserCredentials build() {
            return new UserCredentials(this);
        }

        public Builder withDomain(final String domain) {
            this.domain = domain;
            return this;
        }

        public Builder withHost(final String host) {
            this.host = host;
            return this;
        }

        public Builder withKeepAlive(final int keepAlive) {
            this.keepAlive = keepAlive;
            return this;
        }

        public Builder withPassword(final String password) {
            this.password = password;
            return this;
        }

        public Builder withPort(final int port) {
            this.port = port;
            return this;
        }

        public Builder withResource(final String resource) {
            this.resource = resource;
            return this;
        }

        public Builder withUsername(final String username) {
            this.username = username;
            return this;
        }
    }

    private Builder builder;

    /**
     * Keeps the builder itself rather than copying its fields. Changing public fields or calling
     * with methods on the same builder after build changes what the getters return, and
     * serializing the credentials also serializes the builder.
     */
    private UserCredentials(final Builder builder) {
        this.builder = builder;
    }

    public String getDomain() {
        return this.builder.domain;
    }

    public String getHost() {
        return this.builder.host;
    }

    public int getKeepAlive() {
        return this.builder.keepAlive;
    }

    public String getPassword() {
        return this.builder.password;
    }

    public int getPort() {
        return this.builder.port;
    }

    public String getResource() {
        return this.builder.resource;
    }

    public String getUsername() {
        return this.builder.username;
    }
}
