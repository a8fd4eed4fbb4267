/*
 * Completes a token request on the shared TokenHolder. On success it stores the returned token and
 * reads its expiry from the JWT payload; on failure it clears the token and expiry. Both paths
 * record the requested type.
 */
package unnamed;

import com.google.common.base.Splitter;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.json.JSONObject;

final class JwtParseCallback implements ResultCallback {
    final int state;
    final TokenHolder token;

    public JwtParseCallback(TokenHolder token, int state) {
        this.state = state;
        this.token = token;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        TokenHolder token = this.token;
        TokenHolder.finishRequest(token);
        token.token = null;
        token.expiration = null;
        token.tokenType = this.state;
    }

    @Override
    public final void onSuccess(Object o) {
        AuthTokenProto auth = (AuthTokenProto) o;
        TokenHolder token = this.token;
        TokenHolder.finishRequest(token);
        String authToken = auth.token;
        int state = this.state;
        try {
            // The token is stored before parsing. If the payload is malformed, the token stays
            // set, expiration and type keep their earlier values, and the wrapped exception
            // propagates.
            token.token = authToken;
            // A token like "a.b.c" splits into three pieces. Piece 1, here "b", is decoded as
            // Base64 text and parsed as JSON for its numeric "exp" field.
            List token_pieces = Splitter.on('.').splitToList(authToken);
            if (token_pieces.size() < 2) {
                throw new IllegalStateException("Invalid JWT format");
            }
            String jwt_claims = new String(Base64.decode((String) token_pieces.get(1), 8), StandardCharsets.UTF_8);
            token.expiration = Long.parseLong(new JSONObject(jwt_claims).get("exp").toString());
            token.tokenType = state;
        } catch (Exception e) {
            throw new IllegalStateException("Couldn't decode JWT payload", e);
        }
    }
}
