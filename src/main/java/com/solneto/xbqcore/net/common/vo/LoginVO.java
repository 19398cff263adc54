package com.solneto.xbqcore.net.common.vo;

import com.solneto.xbqsdk.net.common.vo.UserFeatureVO;

import java.util.List;
import java.util.Map;

/**
 * The login answer: the user, the token for later calls, the user's features and the sys configs.
 */
public class LoginVO {
    private long id;
    private String userName;
    private String token;
    private List<UserFeatureVO> features;
    private Map<String, String> sysConfigs;

    public long getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getToken() {
        return token;
    }

    public List<UserFeatureVO> getFeatures() {
        return features;
    }

    public Map<String, String> getSysConfigs() {
        return sysConfigs;
    }
}
