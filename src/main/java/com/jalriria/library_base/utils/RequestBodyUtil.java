/*
 * Wraps a string in an OkHttp RequestBody with media type text/plain; with no charset given,
 * OkHttp encodes it as UTF-8.
 */
package com.jalriria.library_base.utils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RequestBodyUtil {

    public static RequestBody toRequestBodyOfText(String content) {
        RequestBody body = RequestBody.create(
                MediaType.parse("text/plain"), content);
        return body;
    }

}
