/*
 * Runs a Gradle project build script. `run` sets the project's group and version, then passes
 * closure objects to the java, configurations, repositories and dependencies calls, and hands a
 * closure for the test task to `tasks.named`. Each dynamic call goes through a slot in a call-site
 * array whose indices match the names array. That array is cached statically behind a soft
 * reference and rebuilt once it has been cleared. Any Throwable from `run` is rethrown unchecked.
 */
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.api.internal.project.ProjectScript;
import org.gradle.internal.UncheckedException;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.scripts.ScriptOrigin;

public class build_cfcxpzo73gpc34i38kdmxnfod extends ProjectScript implements ScriptOrigin {

  private final static String __originalClassName = "_BuildScript_";
  private final static String __signature = "49f0c983321d7255748502a2bd6ee5c3";
  private static ClassInfo $staticClassInfo;
  public static transient boolean __$stMC;
  private static SoftReference<CallSiteArray> $callSiteArray;

  @Override public String getOriginalClassName() { return __originalClassName; }
  @Override public String getContentHash() { return __signature; }

public build_cfcxpzo73gpc34i38kdmxnfod() {
      super();
      $getCallSiteArray();
}

    public Object run() {
    try {
    // Fetching through the getter, not the field, rebuilds the array if the soft reference was
    // cleared after construction.
    CallSite[] $ownCallSiteArray = $getCallSiteArray();
    ScriptBytecodeAdapter.setGroovyObjectProperty("hello", build_cfcxpzo73gpc34i38kdmxnfod.class, this, "group");
    ScriptBytecodeAdapter.setGroovyObjectProperty("0.0.1-SNAPSHOT", build_cfcxpzo73gpc34i38kdmxnfod.class, this, "version");
    // Slot 0 is "java"; the closure gets this script as both owner and this object.
    $ownCallSiteArray[0].callCurrent(this, new build_cfcxpzo73gpc34i38kdmxnfod$_run_closure1(this, this));
    $ownCallSiteArray[1].callCurrent(this, new build_cfcxpzo73gpc34i38kdmxnfod$_run_closure2(this, this));
    $ownCallSiteArray[2].callCurrent(this, new build_cfcxpzo73gpc34i38kdmxnfod$_run_closure3(this, this));
    $ownCallSiteArray[3].callCurrent(this, new build_cfcxpzo73gpc34i38kdmxnfod$_run_closure4(this, this));
    // Slot 5 reads the tasks property, then slot 4 calls named on it with "test" and the closure;
    // that call's result becomes the return value of run.
    return $ownCallSiteArray[4].call($ownCallSiteArray[5].callGroovyObjectGetProperty(this), "test", new build_cfcxpzo73gpc34i38kdmxnfod$_run_closure5(this, this));
    } catch (Throwable t) { throw UncheckedException.throwAsUncheckedException(t); }
    }

    protected MetaClass $getStaticMetaClass() {
        // A subclass takes the general metaclass path, so the cached ClassInfo only ever belongs
        // to this exact class.
        if (this.getClass() != build_cfcxpzo73gpc34i38kdmxnfod.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
        ClassInfo info = $staticClassInfo;
        if (info == null) {
            $staticClassInfo = info = ClassInfo.getClassInfo(this.getClass());
        }
        return info.getMetaClass();
    }

    private static void $createCallSiteArray_1(String[] names) {
        // Each index must match the slot used in run, so adding a name also means growing the
        // array size below.
        names[0] = "java";
        names[1] = "configurations";
        names[2] = "repositories";
        names[3] = "dependencies";
        names[4] = "named";
        names[5] = "tasks";
    }

    private static CallSiteArray $createCallSiteArray() {
        // Must be one more than the highest index written above, here 5 + 1 = 6.
        String[] names = new String[6];
        $createCallSiteArray_1(names);
        return new CallSiteArray(build_cfcxpzo73gpc34i38kdmxnfod.class, names);
    }

    // Rebuilt whenever the soft reference has been cleared.
    private static CallSite[] $getCallSiteArray() {
        CallSiteArray array;
        if ($callSiteArray == null || (array = $callSiteArray.get()) == null) {
            array = $instrumentedCallSiteArray();
            $callSiteArray = new SoftReference<>(array);
        }
        return array.array;
    }

    private static CallSiteArray $instrumentedCallSiteArray() {
        CallSiteArray array = $createCallSiteArray();
        // Instrumentation is applied before caching, so each call made through the array in run
        // uses the instrumented sites.
        Instrumented.groovyCallSites(array);
        return array;
    }

}
