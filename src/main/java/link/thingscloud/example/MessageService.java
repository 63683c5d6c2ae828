/*
 * Supplies the controller's two greeting strings; only findMessage carries a PreAuthorize
 * annotation, with the argument "authenticated".
 */
package link.thingscloud.example;

import link.thingscloud.quick.devtools.annotation.PreAuthorize;

import org.springframework.stereotype.Component;

@Component
public class MessageService {

    @PreAuthorize("authenticated")
    public String findMessage() {
        return "Hello User!";
    }

    public String findSecretMessage() {
        return "Hello Admin!";
    }
}
