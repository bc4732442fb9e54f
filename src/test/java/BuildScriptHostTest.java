/*
 * Checks what the build script leaves on a project: coordinates, Java 11 source level, compileOnly
 * extending annotationProcessor, a single Maven Central repository, four dependencies without
 * versions, and JUnit Platform for the test task. The project is built once for the whole class in
 * a shared temporary directory, and each test only reads it, so tests do not depend on each
 * other's order.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import java.io.File;
import java.util.List;
import java.util.stream.Collectors;

import org.gradle.api.JavaVersion;
import org.gradle.api.Project;
import org.gradle.api.artifacts.ArtifactRepositoryContainer;
import org.gradle.api.artifacts.Configuration;
import org.gradle.api.artifacts.repositories.MavenArtifactRepository;
import org.gradle.api.internal.tasks.testing.junitplatform.JUnitPlatformTestFramework;
import org.gradle.api.plugins.JavaPluginExtension;
import org.gradle.api.tasks.testing.Test;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.io.TempDir;

/** One test a job of the build script, run on a project as the start runs it. */
class BuildScriptHostTest {

    @TempDir
    static File projectDir;

    static Project project;

    @BeforeAll
    static void runScript() throws Exception {
        project = BuildScriptHost.configure(projectDir);
    }

    @org.junit.jupiter.api.Test
    void setsCoordinates() {
        assertEquals("hello", project.getGroup());
        // The name comes from the canonical directory name, which configure passes to withName.
        assertEquals(projectDir.getName(), project.getName());
        assertEquals("0.0.1-SNAPSHOT", project.getVersion());
    }

    @org.junit.jupiter.api.Test
    void setsJavaLevel11() {
        assertEquals(JavaVersion.VERSION_11, project.getExtensions().getByType(JavaPluginExtension.class).getSourceCompatibility());
    }

    @org.junit.jupiter.api.Test
    void compileOnlyExtendsAnnotationProcessor() {
        Configuration annotationProcessor = project.getConfigurations().getByName("annotationProcessor");
        // getExtendsFrom returns a set; copying it to a list makes the check mean exactly one
        // parent, annotationProcessor, and nothing else.
        assertEquals(List.of(annotationProcessor), List.copyOf(project.getConfigurations().getByName("compileOnly").getExtendsFrom()));
    }

    @org.junit.jupiter.api.Test
    void usesMavenCentral() {
        // Exactly one repository, so nothing beyond Maven Central is declared.
        assertEquals(1, project.getRepositories().size());
        MavenArtifactRepository repository = (MavenArtifactRepository) project.getRepositories().getByName(ArtifactRepositoryContainer.DEFAULT_MAVEN_CENTRAL_REPO_NAME);
        assertEquals(ArtifactRepositoryContainer.MAVEN_CENTRAL_URL, repository.getUrl().toString());
    }

    @org.junit.jupiter.api.Test
    void declaresTheFourDependencies() {
        // The script gives these dependencies no versions, so each expected string ends in
        // ":null".
        assertEquals(List.of("org.springframework.boot:spring-boot-starter-web:null"), declared("implementation"));
        assertEquals(List.of("org.projectlombok:lombok:null"), declared("compileOnly"));
        assertEquals(List.of("org.projectlombok:lombok:null"), declared("annotationProcessor"));
        assertEquals(List.of("org.springframework.boot:spring-boot-starter-test:null"), declared("testImplementation"));
    }

    @org.junit.jupiter.api.Test
    void testTaskRunsOnJUnitPlatform() {
        assertInstanceOf(JUnitPlatformTestFramework.class, ((Test) project.getTasks().getByName("test")).getTestFramework());
    }

    /**
     * Formats each dependency as group:name:version; a null version becomes the text "null"
     * through string concatenation, giving for example "org.projectlombok:lombok:null".
     */
    private static List<String> declared(String configuration) {
        return project.getConfigurations().getByName(configuration).getDependencies().stream()
                .map(dependency -> dependency.getGroup() + ":" + dependency.getName() + ":" + dependency.getVersion())
                .collect(Collectors.toList());
    }
}
