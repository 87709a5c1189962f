/*
 * Holds one JDBC connection and looks users up by login; connectDB must run before getLogin or
 * disconnectDB, which both use the stored connection.
 */
package Beans;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class Db {
    private Connection cnx;

    public void connectDB(String url, String user, String password) throws SQLException {
        // A set db.url system property overrides the url argument.
        cnx = DriverManager.getConnection(System.getProperty("db.url", url), user, password);
    }

    public Users getLogin(String login) throws SQLException {
        PreparedStatement st = cnx.prepareStatement("SELECT * FROM users WHERE login = ?");
        st.setString(1, login);
        ResultSet rs = st.executeQuery();
        // Only the first matching row is mapped; no match yields null.
        return rs.next() ? new Users(rs.getString("name"), rs.getString("surename"), rs.getString("login"), rs.getBoolean("isAdmin"), rs.getString("password")) : null;
    }

    public void disconnectDB() throws SQLException {
        cnx.close();
    }
}
