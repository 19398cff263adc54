package com.solneto.wordeditor.bean.event

/** Posted when the server refuses the token because the user logged in on another device. */
class LoginInOtherDeviceEvent
