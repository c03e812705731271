/*
 * Builds Android Intents for opening a web page and composing email, with or without attached
 * files; each method only returns the Intent, and the caller must start it.
 */
package com.fenbelio.infrastructure.util;

import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

public class IntentUtil {

    private IntentUtil() {
    }

    public static Intent openWebsite(String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    public static Intent sendEmail(String to, String subject, String body) {
        // The mailto URI limits matching apps to email handlers; the same address is also passed
        // in EXTRA_EMAIL.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", to, null));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{to});
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        return intent;
    }

    public static Intent sendEmailWithAttachments(String subject, String text, ArrayList<Uri> uris) {
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        // This type asks for apps that handle email messages while allowing several attachments.
        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        // Lets the receiving app read the attached URIs it could not otherwise open.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }
}
