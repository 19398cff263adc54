package com.solneto.wordeditor.bean.event

/** Posted when the saved login is stored or cleared. */
class UserInfoChanged
