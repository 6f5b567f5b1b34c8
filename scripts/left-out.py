#!/usr/bin/env python3
"""Finds the first-commit files that don't compile yet and writes them, each with its first error
as the reason, into the left-out list of pom.xml (between <!--EXCLUDES--> markers).

Runs kotlinc and javac directly (faster than Maven) until what is left compiles: a file with an
error is left out, then everything is compiled again, since other files may have used it.
Needs one `mvn generate-sources` first (AAR classes in target/classes, R in target/generated-sources).
Usage: scripts/left-out.py [--dry] [--from-pom] [--why PATH-PART ...]   (--why prints the errors of matching files)
"""
import os, re, shutil, subprocess, sys, glob

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
os.chdir(root)
SRC = "src/main/java"
work = "target/left-out"
m2 = os.path.expanduser("~/.m2/repository/org/jetbrains")
KV = "2.2.21"


def jar(path):
    found = glob.glob(os.path.join(m2, path))
    if not found:
        sys.exit("missing " + path + ": run mvn compile once")
    return found[0]


if not os.path.exists("target/cp.txt") or os.path.getmtime("pom.xml") > os.path.getmtime("target/cp.txt"):
    # new dependencies: unpack their AARs too
    subprocess.run(["mvn", "-B", "-q", "generate-sources", "dependency:build-classpath", "-Dmdep.outputFile=target/cp.txt"], check=True)
# the AARs' own jars, not target/classes, which also holds earlier builds of the project's classes
aar_jars = sorted(glob.glob("target/aar/*/classes.jar") + glob.glob("target/aar/*/libs/*.jar"))
cp = ":".join([open("target/cp.txt").read().strip()] + aar_jars)
kotlinc_cp = ":".join(jar(p) for p in [
    f"kotlin/kotlin-compiler-embeddable/{KV}/*.jar", f"kotlin/kotlin-stdlib/{KV}/kotlin-stdlib-{KV}.jar",
    f"kotlin/kotlin-script-runtime/{KV}/*.jar", "kotlin/kotlin-reflect/1.6.10/*.jar",
    f"kotlin/kotlin-daemon-embeddable/{KV}/*.jar", "intellij/deps/trove4j/*/*.jar",
    "kotlinx/kotlinx-coroutines-core-jvm/1.8.1/kotlinx-coroutines-core-jvm-1.8.1.jar", "annotations/23.0.0/*.jar"])
compose = jar(f"kotlin/kotlin-compose-compiler-plugin-embeddable/{KV}/*.jar")

files = sorted(os.path.relpath(os.path.join(d, f), SRC) for d, _, fs in os.walk(SRC) for f in fs)
stubs = sorted(os.path.join(d, f) for d, _, fs in os.walk("stubs") for f in fs if f.endswith((".kt", ".java")))
gen = sorted(glob.glob("target/generated-sources/r/**/*.java", recursive=True))
reason = {}
details = {}
ERR = re.compile(r"^(?:e: |\[ERROR\] )?(?:file://)?(\S+?\.(?:kt|java)):(\d+)(?::\d+)?:? (?:error: )?(.*)")
SYMBOL = re.compile(r"^\s*symbol:\s+(.*)")


def stage(included):
    d = os.path.join(work, "src")
    shutil.rmtree(d, ignore_errors=True)
    for f in included:
        os.makedirs(os.path.dirname(os.path.join(d, f)), exist_ok=True)
        os.symlink(os.path.abspath(os.path.join(SRC, f)), os.path.join(d, f))
    return d


def errors(out, d):
    bad = {}
    base = os.path.abspath(d) + "/"
    srcabs = os.path.abspath(SRC) + "/"
    last = cur = None
    for line in out.splitlines():
        s = SYMBOL.match(line)
        if s and last and bad.get(last) == "cannot find symbol":
            bad[last] = "cannot find symbol " + s.group(1).strip()
        m = ERR.match(line.strip())
        if not m:
            if cur:
                details[cur].append(line)
            continue
        path = os.path.abspath(m.group(1))
        last = cur = None
        for b in (base, srcabs):
            if path.startswith(b):
                rel = path[len(b):]
                cur = rel
                details.setdefault(rel, []).append(line.strip().replace(base, "").replace(srcabs, ""))
                if rel not in bad:
                    bad[rel] = m.group(3).strip()
                    last = rel
                break
        else:
            if "/stubs/" in path:
                print("stub error:", line)
    return bad


def run(cmd):
    p = subprocess.run(cmd, capture_output=True, text=True)
    return p.returncode, p.stdout + p.stderr


included = [f for f in files if f.endswith((".kt", ".java"))]
if "--from-pom" in sys.argv:  # quicker: start from the current list (files left out there stay out)
    pom_text = open("pom.xml").read().split("<!--TEST-EXCLUDES-->")[0]
    for f, r in re.findall(r'<exclude name="([^"]+)"/> <!-- (.*?) -->', pom_text):
        reason[f] = r
    included = [f for f in included if f not in reason]
while True:
    d = stage(included)
    kt = [os.path.join(d, f) for f in included if f.endswith(".kt")] + [s for s in stubs if s.endswith(".kt")]
    out_kt = os.path.join(work, "kt-classes")
    shutil.rmtree(out_kt, ignore_errors=True)
    rc, out = run(["java", "-Xmx3g", "-cp", kotlinc_cp, "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler",
                   "-no-stdlib", "-no-reflect", "-jvm-target", "17", "-Xplugin=" + compose, "-nowarn",
                   "-classpath", cp, "-d", out_kt, "-Xjava-source-roots=" + d + ",stubs,target/generated-sources/r"] + kt)
    bad = errors(out, d)
    if rc != 0 and not bad:
        sys.exit("kotlinc failed outside src/main/java:\n" + out[-5000:])
    if bad:
        for f, r in bad.items():
            reason[f] = r
        included = [f for f in included if f not in bad]
        print(f"kotlinc: {len(bad)} left out, {len(included)} remain", flush=True)
        continue
    shutil.rmtree(os.path.join(work, "classes"), ignore_errors=True)
    java = [os.path.join(d, f) for f in included if f.endswith(".java")] + [s for s in stubs if s.endswith(".java")] + gen
    rc, out = run(["javac", "-J-Xmx3g", "-proc:none", "-nowarn", "-Xmaxerrs", "100000", "-encoding", "UTF-8",
                   "--release", "17", "-cp", out_kt + ":" + cp, "-d", os.path.join(work, "classes")] + java)
    bad = errors(out, d)
    if rc != 0 and not bad:
        sys.exit("javac failed outside src/main/java:\n" + out[-5000:])
    if not bad:
        break
    for f, r in bad.items():
        reason[f] = r
    included = [f for f in included if f not in bad]
    print(f"javac: {len(bad)} left out, {len(included)} remain", flush=True)

# tests: compiled against what is in; a test of a left-out file waits with it
TEST = "src/test/java"
tests = sorted(os.path.relpath(os.path.join(d, f), TEST) for d, _, fs in os.walk(TEST) for f in fs if f.endswith((".kt", ".java")))
test_cp = ":".join([os.path.join(work, "classes"), out_kt, cp] + sorted(glob.glob("target/aar-test/*/classes.jar") + glob.glob("target/aar-test/*/libs/*.jar")))
tin = list(tests)
while tin:
    td = os.path.join(work, "test-src")
    shutil.rmtree(td, ignore_errors=True)
    for f in tin:
        os.makedirs(os.path.dirname(os.path.join(td, f)), exist_ok=True)
        os.symlink(os.path.abspath(os.path.join(TEST, f)), os.path.join(td, f))
    tkt = [os.path.join(td, f) for f in tin if f.endswith(".kt")]
    tout = os.path.join(work, "test-kt-classes")
    shutil.rmtree(tout, ignore_errors=True)
    bad = {}
    if tkt:
        rc, out = run(["java", "-Xmx3g", "-cp", kotlinc_cp, "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler",
                       "-no-stdlib", "-no-reflect", "-jvm-target", "17", "-Xplugin=" + compose, "-nowarn",
                       "-classpath", test_cp, "-d", tout, "-Xjava-source-roots=" + td] + tkt)
        bad = errors(out.replace(os.path.abspath(TEST), os.path.abspath(td)), td)
    if not bad:
        shutil.rmtree(os.path.join(work, "test-classes"), ignore_errors=True)
        tj = [os.path.join(td, f) for f in tin if f.endswith(".java")]
        if not tj:
            break
        rc, out = run(["javac", "-J-Xmx3g", "-proc:none", "-nowarn", "-Xmaxerrs", "100000", "-encoding", "UTF-8",
                       "--release", "17", "-cp", tout + ":" + test_cp, "-d", os.path.join(work, "test-classes")] + tj)
        bad = errors(out, td)
        if not bad:
            break
    for f, r in bad.items():
        reason["test:" + f] = r
    tin = [f for f in tin if f not in bad]
    print(f"tests: {len(bad)} wait, {len(tin)} remain", flush=True)
test_left = sorted(f for f in tests if f not in tin)

left = sorted(f for f in files if f not in included)
if "--why" in sys.argv:
    for part in sys.argv[sys.argv.index("--why") + 1:]:
        for f in sorted(k for k in details if part in k):
            print("\n".join(details[f][:80]))
print(f"{len(included)} compile, {len(left)} left out; tests: {len(tin)} in, {len(test_left)} wait")


def clean(r):
    r = r.replace("--", "- -")
    return (r[:150] + "...") if len(r) > 150 else r


entries = "".join(f'                    <exclude name="{f}"/> <!-- {clean(reason.get(f, "not a source file"))} -->\n' for f in left)
if "--dry" not in sys.argv:
    pom = open("pom.xml").read()
    pom = re.sub(r"(<!--EXCLUDES-->\n).*?(\s*</fileset>)", lambda m: m.group(1) + entries + m.group(2).lstrip("\n"), pom, flags=re.S)
    if "<!--EXCLUDES-->\n" not in pom:
        pom = pom.replace("<!--EXCLUDES-->", "<!--EXCLUDES-->\n" + entries.rstrip("\n"))
    tentries = "".join(f'                    <exclude name="{f}"/> <!-- {clean(reason.get("test:" + f, ""))} -->\n' for f in test_left)
    pom = re.sub(r"(<!--TEST-EXCLUDES-->\n).*?(\s*</fileset>)", lambda m: m.group(1) + tentries + m.group(2).lstrip("\n"), pom, flags=re.S)
    if "<!--TEST-EXCLUDES-->\n" not in pom:
        pom = pom.replace("<!--TEST-EXCLUDES-->", "<!--TEST-EXCLUDES-->\n" + tentries.rstrip("\n"))
    open("pom.xml", "w").write(pom)
