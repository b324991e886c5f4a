/*
 * Immutable after construction: the constructor fixes the five values, getters read them, and
 * getMailBody turns them into the text of a mail.
 */
package com.calrorio.injectable.service.reg;

/**
 * The details a user registers with.
 */
public class RegInfo {

    private final String name;
    private final String role;
    private final String organisation;
    private final String emailAddress;
    private final boolean collectData;

    public RegInfo(String name, String role, String organisation, String emailAddress, boolean collectData) {
        this.name = name;
        this.role = role;
        this.organisation = organisation;
        this.emailAddress = emailAddress;
        this.collectData = collectData;
    }

    public String getName() {
        return name;
    }

    public String getRole() {
        return role;
    }

    public String getOrganisaton() {
        return organisation;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public boolean getCollectData() {
        return collectData;
    }

    /**
     * The details as plain text, one field a line.
     */
    public String getMailBody() {
        // Strings are concatenated as they are, so a null field prints as null, and the flag
        // prints as true or false; a user who shares data gets the last line Share data: true.
        return "Name: " + name + "\n"
                + "Role: " + role + "\n"
                + "Organisation: " + organisation + "\n"
                + "Email: " + emailAddress + "\n"
                + "Share data: " + collectData + "\n";
    }
}
