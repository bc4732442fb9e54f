/*
 * Builds a Gradle root project in-process for a directory, applies the java plugin, then binds a
 * build_cfcxpzo73gpc34i38kdmxnfod script object to that project and runs it, so the project ends
 * up carrying whatever the script sets. configure returns the finished project, and main calls it
 * and prints the resulting coordinates, Java level, configurations, repositories, dependencies and
 * test framework.
 */
import java.io.File;
import java.io.IOException;

import org.gradle.api.Project;
import org.gradle.api.artifacts.Configuration;
import org.gradle.api.artifacts.Dependency;
import org.gradle.api.internal.project.ProjectInternal;
import org.gradle.api.plugins.JavaPluginExtension;
import org.gradle.api.tasks.testing.Test;
import org.gradle.groovy.scripts.TextResourceScriptSource;
import org.gradle.initialization.BuildLayoutParameters;
import org.gradle.internal.resource.StringTextResource;
import org.gradle.testfixtures.ProjectBuilder;

/** Does the host's part for the compiled build script: Gradle's in-process host creates the project, and the script runs on it. */
public class BuildScriptHost {

    /** Creates the root project for the directory, applies the java plugin and runs the build script on it. */
    public static Project configure(File projectDir) throws IOException {
        // Canonicalizing first makes the project name real: for "." the plain File.getName() is
        // ".", while the canonical file gives the current directory's own name.
        File dir = projectDir.getCanonicalFile();
        Project project = ProjectBuilder.builder()
                .withProjectDir(dir)
                .withName(dir.getName())
                .withGradleUserHomeDir(new BuildLayoutParameters().getGradleUserHomeDir())
                .build();
        // Applied before the script runs so the java extension and the compileOnly,
        // annotationProcessor and test items it configures already exist.
        project.getPluginManager().apply("java");
        build_cfcxpzo73gpc34i38kdmxnfod script = new build_cfcxpzo73gpc34i38kdmxnfod();
        // The source must be set and init called before run; init binds the script to this project
        // and its services, which are reachable only through the internal ProjectInternal type.
        script.setScriptSource(new TextResourceScriptSource(new StringTextResource("build.gradle", "")));
        script.init(project, ((ProjectInternal) project).getServices());
        script.run();
        return project;
    }

    public static void main(String[] args) throws IOException {
        // With no argument the current directory is used.
        Project project = configure(new File(args.length > 0 ? args[0] : "."));
        System.out.println(project.getGroup() + ":" + project.getName() + ":" + project.getVersion());
        System.out.println("sourceCompatibility " + project.getExtensions().getByType(JavaPluginExtension.class).getSourceCompatibility());
        Configuration compileOnly = project.getConfigurations().getByName("compileOnly");
        for (Configuration parent : compileOnly.getExtendsFrom()) {
            System.out.println("compileOnly extends " + parent.getName());
        }
        project.getRepositories().forEach(repository -> System.out.println("repository " + repository.getName()));
        // Walks every configuration and prints one line per declared dependency as the
        // configuration name followed by group:name, without version; configurations that declare
        // nothing print nothing.
        for (Configuration configuration : project.getConfigurations()) {
            for (Dependency dependency : configuration.getDependencies()) {
                System.out.println(configuration.getName() + " " + dependency.getGroup() + ":" + dependency.getName());
            }
        }
        System.out.println("test " + ((Test) project.getTasks().getByName("test")).getTestFramework().getClass().getSimpleName());
        // Gradle's global services leave a non-daemon thread behind: end the process here.
        System.exit(0);
    }
}
