/*
 * Serves five GET endpoints that return plain strings: three call the injected MessageService's
 * findMessage, /secret calls findSecretMessage, and /bar returns a constant. The class carries
 * PreAuthorize("message"), and some methods add their own with differing or empty arguments.
 */
package link.thingscloud.example;

import link.thingscloud.quick.devtools.annotation.PreAuthorize;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@PreAuthorize("message")
@RestController
@RequestMapping
public class MessageController {

    private final MessageService messages;

    /**
     * The service comes in through the constructor and is kept in a final field, so it cannot be
     * replaced afterwards.
     */
    public MessageController(MessageService messages) {
        this.messages = messages;
    }

    @PreAuthorize("foo")
    @GetMapping(value = "/foo")
    public String foo() {
        return this.messages.findMessage();
    }

    @PreAuthorize
    @GetMapping(value = "/auth")
    public String authenticated() {
        return this.messages.findMessage();
    }

    @GetMapping(value = "/bar")
    public String bar() {
        return "bar";
    }

    @PreAuthorize
    @GetMapping("/message")
    public String message() {
        return this.messages.findMessage();
    }

    @GetMapping(value = "/secret")
    public String secretMessage() {
        return this.messages.findSecretMessage();
    }
}
