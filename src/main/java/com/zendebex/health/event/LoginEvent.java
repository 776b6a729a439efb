package com.zendebex.health.event;

/**
 * 登录、登出与切换账户的通知。A plain event means a login or a changed profile; logout and
 * changeAccount mark the other two cases.
 */
public class LoginEvent {
    /**
     * The account the event comes from: the stored user name on logout, the last user name on an
     * account switch. Posters set it as setUsername, setUserName or setLastUserName; subscribers
     * read it as getUsername or getFrom.
     */
    private String username;
    private boolean logout;
    /**
     * Set when the user leaves the login page through its exit dialog.
     */
    private boolean exit;
    private boolean changeAccount;
    private String clubId;

    public String getUsername() {
        return username;
    }

    public String getFrom() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setUserName(String userName) {
        this.username = userName;
    }

    public void setLastUserName(String lastUserName) {
        this.username = lastUserName;
    }

    public boolean isLogout() {
        return logout;
    }

    public void setLogout(boolean logout) {
        this.logout = logout;
    }

    public void setExit(boolean exit) {
        this.exit = exit;
    }

    public boolean isChangeAccount() {
        return changeAccount;
    }

    public void setChangeCount(boolean changeAccount) {
        this.changeAccount = changeAccount;
    }

    public void setClubId(String clubId) {
        this.clubId = clubId;
    }
}
