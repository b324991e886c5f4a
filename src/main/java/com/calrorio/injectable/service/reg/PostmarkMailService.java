package com.calrorio.injectable.service.reg;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PostmarkMailService {

    /**
     * Posts the mail to the endpoint's base URL.
     */
    @POST(".")
    Call<PostmarkApiPost> sendMail(@Body PostmarkApiPost post);
}
