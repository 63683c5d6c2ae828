/*
 * Boots the full application with a mock MVC client and checks the status and body text returned
 * for each path and X-Permissions header.
 */
package link.thingscloud.example;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.assertj.MockMvcTester;

@SpringBootTest
@AutoConfigureMockMvc
class MessageControllerTest {

    @Autowired
    private MockMvcTester mvc;

    /**
     * Quoted fields keep their commas, so 'message,foo,authenticated' is one header value, which
     * the aspect splits into three entries.
     */
    @ParameterizedTest
    @CsvSource({ "/foo, 'message,foo,authenticated', 200, Hello User!",
            "/auth, 'message,authenticated', 200, Hello User!", "/message, message, 403, ''",
            "/bar, message, 200, bar", "/secret, message, 200, Hello Admin!", "/secret, foo, 403, ''" })
    void guardsEachEndpoint(String path, String permissions, int status, String body) {
        // Forbidden rows expect an empty body, written as '' in the CSV, and the /secret rows show
        // one path passing with message but failing with foo.
        assertThat(this.mvc.get().uri(path).header("X-Permissions", permissions)).hasStatus(status)
            .hasBodyTextEqualTo(body);
    }
}
