/*
 * Exposes a form-encoded POST endpoint that opens a database connection, fetches a user by login,
 * and compares the submitted password with the stored one. On a match it returns the user
 * serialized as JSON with the password removed. Otherwise it returns a plain message, or an error
 * object if SQL fails.
 */
package rest;

import Beans.Db;
import Beans.Users;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.security.MessageDigest;
import java.sql.SQLException;

import javax.ws.rs.Consumes;
import javax.ws.rs.FormParam;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.UriInfo;

import static java.nio.charset.StandardCharsets.UTF_8;

@Path("Wrk")
public class Wrk {

    @Context
    private UriInfo context;


    public Wrk() {
    }

    /**
     * Looks up the user by login and checks the password.
     *
     * @param content the login
     * @param password the password
     * @return the user as JSON on success, otherwise a plain message or an error object
     */
    @POST
    @Path("checkLogin")
    @Consumes(MediaType.APPLICATION_FORM_URLENCODED)
    @Produces(MediaType.APPLICATION_JSON)
    public String checkLogin(@FormParam("content") String content, @FormParam("password") String password) {
        // Stays the response when a user row exists but the login or password does not match.
        String result = "not find";
        try {
            Gson JSON = new Gson();
            Db bdd = new Db();
            // Database credentials come from system properties, so both are null if those
            // properties are unset.
            bdd.connectDB("jdbc:mysql://db.example:3306/app_db?serverTimezone=UTC", System.getProperty("db.user"), System.getProperty("db.password"));
            Users r = bdd.getLogin(content);
            if (r != null) {
                // The null check on password short-circuits before getBytes. MessageDigest.isEqual
                // compares both byte arrays in full rather than stopping at the first differing
                // byte.
                if (r.getLogin().equals(content) && password != null && MessageDigest.isEqual(r.getPassword().getBytes(UTF_8), password.getBytes(UTF_8))) {
                    JsonObject user = JSON.toJsonTree(r).getAsJsonObject();
                    // Gson names members after the fields, so this strips the password before
                    // serialization.
                    user.remove("password");
                    result = JSON.toJson(user);
                }
            } else {
                // A null result from getLogin means no user exists for that login.
                result = "pas trouvé";
            }
            bdd.disconnectDB();
        } catch (SQLException e) {
            return "{\"error\":\"" + e.getMessage() + "\"}";
        }
        return result;
    }

}
