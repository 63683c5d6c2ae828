/*
 * Rejects calls to annotated beans with 403 Forbidden unless the current request's X-Permissions
 * header lists the required permission.
 */
package link.thingscloud.quick.devtools.annotation;

import jakarta.servlet.http.HttpServletRequest;
import java.util.List;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Component;
import org.springframework.web.server.ResponseStatusException;

// The X-Permissions header stands in for sign-in.
@Aspect
@Component
public class PreAuthorizeAspect {

    private final HttpServletRequest request;

    public PreAuthorizeAspect(HttpServletRequest request) {
        this.request = request;
    }

    /**
     * Matches methods of classes carrying the annotation, then applies the same check as annotated
     * methods.
     */
    @Before("@within(required)")
    public void checkClass(PreAuthorize required) {
        check(required);
    }

    @Before("@annotation(required)")
    public void check(PreAuthorize required) {
        String permissions = this.request.getHeader("X-Permissions");
        // A missing header always fails. Since && binds tighter than ||, a non-empty value must
        // otherwise equal one comma-separated entry exactly, with no trimming: "a,message" passes
        // for "message", but "a, message" does not.
        if (permissions == null || !required.value().isEmpty()
                && !List.of(permissions.split(",")).contains(required.value())) {
            throw new ResponseStatusException(HttpStatus.FORBIDDEN);
        }
    }
}
