/*
 * Registers the login-side screens with the given PathManager, each as one string key paired with
 * one activity class. These cover first-time craft and identity choice, switching them later,
 * real-name certification and its result, phone binding, and the login screen itself. The class
 * keeps no state, so every mapping lives in the PathManager passed in.
 */
package app.router.login;

import router.path.PathManager;

/**
 * desc：登录相关的路由
 */
public final class LoginRouter {

    /**
     * Static and void, so the caller supplies the PathManager and nothing is returned. Keys are
     * registered exactly as written, some with a trailing slash and one without; the plain
     * "login/" key is added last.
     */
    public static final void registerRoutes(PathManager pathManager) {
        //登录选择工种
        pathManager.register("login/login_choose_crafts/", com.mj.business.chooseidentity.LoginChooseCraftsActivity.class);
        //登录选择身份
        pathManager.register("login/login_choose_identity/", com.mj.business.chooseidentity.LoginChooseIdentityActivity.class);
        //切换选择工种
        pathManager.register("login/switch_choose_crafts/", com.mj.business.chooseidentity.SwitchChooseCraftsActivity.class);
        //切换选择身份
        pathManager.register("login/switch_choose_identity/", com.mj.business.chooseidentity.SwitchChooseIdentityActivity.class);
        //新的切换选择工种
        pathManager.register("login/switch_new_choose_crafts/", com.mj.business.chooseidentity.SwitchNewChooseCraftsActivity.class);
        //个人实名认证
        pathManager.register("login/person_certification/", com.mj.business.license.PersonCertificationActivity.class);
        //个人实名认证结果
        pathManager.register("login/login/person_certification/result/", com.mj.business.license.PersonCertificationResultActivity.class);
        //绑定手机号
        pathManager.register("login/bind_phone", com.mj.business.login.BindPhoneActivity.class);
        //登录
        pathManager.register("login/", com.mj.business.login.LoginActivity.class);
    }


}
