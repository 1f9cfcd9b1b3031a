// Stand-in for the Freshchat SDK's user (not served): holds the values the app sets.
package com.freshchat.consumer.sdk;

public final class FreshchatUser {
    String externalId;
    String restoreId;
    private String firstName;
    private String lastName;
    private String email;
    private String phoneCountryCode;
    private String phone;

    /**
     * Gives only the restore id that identifyUser stored, or null; the real SDK gets one from its
     * service.
     */
    public String getRestoreId() {
        return restoreId;
    }

    public FreshchatUser setFirstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public FreshchatUser setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public FreshchatUser setEmail(String email) {
        this.email = email;
        return this;
    }

    public FreshchatUser setPhone(String countryCode, String phone) {
        phoneCountryCode = countryCode;
        this.phone = phone;
        return this;
    }
}
