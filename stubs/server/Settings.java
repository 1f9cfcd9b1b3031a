package server;

import java.util.Map;

import static server.DataHost.text;

/**
 * Company preferences on the data host: the printout profile's logo. company/alpha2-profile-update
 * keeps the image the app sends (companyLogoBase64, "" clears it); company/alpha2-profile answers
 * its address on the host (companyLogoUrl, a new address for each image), where /accurate/file
 * serves its bytes.
 */
final class Settings {
    static final String LOGO = "company-logo";

    private Settings() {
    }

    /** The profile as answered: the kept image becomes its address. */
    static Map<String, Object> logo(Map<String, Object> profile) {
        Object sent = profile.remove("companyLogoBase64");
        if (sent != null) profile.put("companyLogoUrl", text(sent).isEmpty() ? "" : "/accurate/file/" + LOGO + "/" + Integer.toHexString(text(sent).hashCode()));
        return profile;
    }

    /** The kept image as a file (its bytes under contentBase64), or null without one. */
    static Map<String, Object> logoFile(DataHost.Db db) {
        Object sent = db.store("company/profile").isEmpty() ? null : db.store("company/profile").get(0).get("companyLogoBase64");
        return sent == null || text(sent).isEmpty() ? null : Map.of("contentBase64", sent);
    }
}
