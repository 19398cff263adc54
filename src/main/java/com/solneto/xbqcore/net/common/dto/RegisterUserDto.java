/*
 * Carries the login name and password as the login request's body.
 */
package com.solneto.xbqcore.net.common.dto;

public class RegisterUserDto {
    private final String userName;
    private final String password;

    public RegisterUserDto(String userName, String password) {
        this.userName = userName;
        this.password = password;
    }
}
