package com.solneto.xbqcore.net.common

import com.solneto.xbqcore.net.common.dto.RegisterUserDto
import com.solneto.xbqcore.net.common.vo.LoginVO
import com.solneto.xbqsdk.net.base.DataResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface CommonApi {
    /** Registers the name on its first login. */
    @POST("xbq/api/user/login")
    suspend fun login(@Body dto: RegisterUserDto): DataResponse<LoginVO>
}
