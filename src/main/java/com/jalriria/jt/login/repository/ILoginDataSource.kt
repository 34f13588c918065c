/*
 * Declares three login-screen requests that return nothing, so results must reach the caller
 * another way.
 */
package com.jalriria.jt.login.repository

/**
 * Login requests of the login screen.
 */
interface ILoginDataSource {

    fun accountLogin(userName: String, password: String, modelKey: String, point: Map<String, Double>)

    fun phoneLogin(phoneNumber: String, verifyCode: String, modelKey: String)

    fun getVerifyCode(phoneNumber: String)
}
