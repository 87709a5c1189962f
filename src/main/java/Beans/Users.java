/*
 * Holds one user's name, surname, login, admin flag and password. All values are set once through
 * the constructor and exposed only through getters, so an instance never changes after creation.
 */
package Beans;

public class Users {
    private String name, surename, login, password;
    private boolean isAdmin;

    /**
     * Takes the admin flag before the password, which differs from the field declaration order.
     */
    public Users(String name, String surename, String login, boolean isAdmin, String password) {
        this.name = name;
        this.surename = surename;
        this.login = login;
        this.isAdmin = isAdmin;
        this.password = password;
    }
    
    public String getName() {
        return name;
    }

    public String getSurename() {
        return surename;
    }

    public String getLogin() {
        return login;
    }

    public boolean isIsAdmin() {
        return isAdmin;
    }

    public String getPassword() {
        return password;
    }
}
