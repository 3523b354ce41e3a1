// Build step (generate-sources): what the Android Gradle plugin would do for this app.
// 1. Links src/main/java (less the build.excludes globs) and stubs/ into target/src-build.
// 2. Unpacks every AAR dependency and puts its classes.jar on the class paths.
// 3. Compiles src/main/res with the AARs' res through Debian's aapt (v1) into target/resources.ap_,
//    and writes R classes: the app's and the extra packages' with every symbol, each library's with its own.
// 4. Hands manifest and resources to Robolectric (com/android/tools/test_config.properties).
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.nio.file.FileSystems
import java.nio.file.Files
import java.util.zip.ZipFile

def base = project.basedir
def target = new File(project.build.directory)
def prop = { String k -> session.userProperties.getProperty(k) ?: project.properties.getProperty(k) ?: '' }

// 1. sources
def out = new File(target, 'src-build')
out.deleteDir(); out.mkdirs()
def fs = FileSystems.default
def globs = prop('build.excludes').split(/[\s,]+/).findAll { it }
def excluded = globs.findAll { !it.startsWith('!') }.collect { fs.getPathMatcher('glob:' + it) }
def taken = (globs.findAll { it.startsWith('!') }.collect { it.substring(1) } +
        prop('build.includes').split(/[\s,]+/).findAll { it }).collect { fs.getPathMatcher('glob:' + it) }
def srcRoot = new File(base, 'src/main/java')
[srcRoot, new File(base, 'stubs')].findAll { it.exists() }.each { root ->
    root.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        def rel = root.toPath().relativize(f.toPath())
        if (root == srcRoot && excluded.any { it.matches(rel) } && !taken.any { it.matches(rel) }) return
        def link = out.toPath().resolve(rel)
        Files.createDirectories(link.parent)
        Files.createSymbolicLink(link, f.toPath())
    }
}

// 2. AARs
def unzip = { File zip, File dir ->
    new ZipFile(zip).withCloseable { z ->
        z.entries().each { e ->
            def f = new File(dir, e.name)
            if (e.directory) { f.mkdirs() } else { f.parentFile.mkdirs(); f.withOutputStream { it << z.getInputStream(e) } }
        }
    }
}
def aars = []
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(target, "aars/${a.groupId}-${a.artifactId}-${a.version}")
    if (!new File(dir, '.done').exists()) { dir.deleteDir(); unzip(a.file, dir); new File(dir, '.done').text = '' }
    def jar = new File(dir, 'classes.jar')
    if (!jar.exists()) { new java.util.jar.JarOutputStream(new FileOutputStream(jar)).close() }
    a.file = jar
    def handler = new DefaultArtifactHandler('aar')
    handler.addedToClasspath = true
    handler.language = 'java'
    a.artifactHandler = handler
    aars << dir
}

// 3. resources
def frameworkRes = prop('framework.res')
def knownAndroidAttrs = new HashSet<String>()
def dump = ['aapt', 'dump', 'resources', frameworkRes].execute()
dump.inputStream.eachLine { l -> def m = l =~ /spec resource 0x0101\w+ android:attr\/(\w+)/; if (m.find()) knownAndroidAttrs << m.group(1) }
dump.waitFor()

def resDirs = [new File(base, 'src/main/res')].findAll { it.exists() }
def fixXml = { String text, Map macros ->
    text = text.replaceAll(/(?s)\s*<macro name="[^"]+">.*?<\/macro>/, '')
    2.times { macros.each { n, v -> text = text.replace("@macro/$n", v) } }
    text = text.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
    text = text.replaceAll(/<dimen name="([^"]+)">(-?[\d.]+)%<\/dimen>/, '<item name="$1" type="dimen" format="fraction">$2%</item>')
    text = text.replaceAll(/<attr\b[^>]*name="android:[^>]*>/) { String tag -> tag.replaceAll(/\s+format="[^"]*"/, '') }
    text = text.replaceAll(/(?s)<declare-styleable .*?<\/declare-styleable>/) { String s ->
        def seen = new HashSet()
        s.replaceAll(/\s*<attr name="(android:\w+)"\s*\/>/) { all, n -> seen.add(n) ? all : '' }
    }
    text = text.replaceAll(/"@id\//, '"@+id/').replaceAll(/>@id\//, '>@+id/')
    // android: attributes that API 29's framework-res lacks
    text = text.replaceAll(/(?s)\s*<item name="android:(\w+)"[^>]*>.*?<\/item>/) { all, n -> n in knownAndroidAttrs ? all : '' }
    text = text.replaceAll(/\s*<attr name="android:(\w+)"\s*\/>/) { all, n -> n in knownAndroidAttrs ? all : '' }
    text = text.replaceAll(/\s+android:(\w+)="[^"]*"/) { all, n -> n in knownAndroidAttrs || n in ['id', 'layout_width', 'layout_height'] ? all : '' }
    text
}
def libSymbols = [:] // package -> R.txt lines of that library
aars.each { dir ->
    def res = new File(dir, 'res')
    def pkg = (new File(dir, 'AndroidManifest.xml').text =~ /package="([^"]+)"/)[0][1]
    def rtxt = new File(dir, 'R.txt')
    if (rtxt.exists() && rtxt.length() > 0) libSymbols.get(pkg, []).addAll(rtxt.readLines())
    if (!res.exists() || !res.list()) return
    def copy = new File(target, "aar-res/${dir.name}")
    def done = new File(target, "aar-res/${dir.name}.done")
    if (!done.exists()) {
        copy.deleteDir()
        def macros = [:]
        res.eachFileRecurse(groovy.io.FileType.FILES) { f ->
            if (f.name.endsWith('.xml')) f.getText('UTF-8').findAll(/(?s)<macro name="([^"]+)">(.*?)<\/macro>/) { all, n, v -> macros[n] = v.trim(); '' }
        }
        res.eachDir { d ->
            def v = (d.name =~ /-v(\d+)/)
            if (v.find() && v.group(1).toInteger() >= 30) return
            d.eachFile { f ->
                def to = new File(copy, "${d.name}/${f.name}")
                to.parentFile.mkdirs()
                if (f.name.endsWith('.xml')) to.text = fixXml(f.getText('UTF-8'), macros) else to.bytes = f.bytes
            }
        }
        done.text = ''
    }
    resDirs << copy
}
def gen = new File(target, 'generated-sources/r')
gen.deleteDir(); gen.mkdirs()
def apk = new File(target, 'resources.ap_')
def manifest = new File(base, 'src/main/AndroidManifest.xml')
def cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '--no-version-vectors', '-M', manifest.path, '-I', frameworkRes,
           '-J', new File(target, 'aapt-r').with { mkdirs(); path }, '--output-text-symbols', target.path, '-F', apk.path]
resDirs.each { cmd += ['-S', it.path] }
def proc = cmd.execute()
def err = new StringBuffer()
proc.consumeProcessErrorStream(err)
proc.inputStream.text
if (proc.waitFor() != 0) throw new RuntimeException("aapt failed:\n$err")

// R classes from target/R.txt
def symbols = [:] // type -> name -> line value
new File(target, 'R.txt').eachLine { l ->
    def m = l =~ /^(int(?:\[\])?) (\w+) (\w+) (.*)$/
    if (m) symbols.get(m[0][2], [:])[m[0][3]] = [m[0][1], m[0][4]]
}
// core's ColorStateListItem keeps android:lStar (API 31), which framework-res 29 lacks
def csl = symbols['styleable']?.get('ColorStateListItem')
if (csl && !symbols['styleable'].containsKey('ColorStateListItem_android_lStar')) {
    def ids = csl[1].replaceAll(/[{}\s]/, '').split(',').findAll { it }
    symbols['styleable']['ColorStateListItem_android_lStar'] = ['int', "${ids.size()}"]
    csl[1] = "{ ${(ids + ['0x01010647']).join(', ')} }"
}
def writeR = { String pkg, Map<String, Collection<String>> wanted ->
    def sb = new StringBuilder("package $pkg;\n\npublic final class R {\n")
    wanted.each { type, names ->
        sb << "  public static final class $type {\n"
        names.each { n ->
            def s = symbols[type]?.get(n)
            if (s) sb << "    public static ${s[0] == 'int' ? 'final ' : ''}${s[0]} $n = ${s[1].replace('{', '{').replace('}', '}')};\n"
        }
        sb << "  }\n"
    }
    sb << "}\n"
    def f = new File(gen, pkg.replace('.', '/') + '/R.java')
    f.parentFile.mkdirs()
    f.text = sb.toString()
}
def all = symbols.collectEntries { t, m -> [t, m.keySet()] }
def own = (manifest.text =~ /package="([^"]+)"/)[0][1]
([own] + prop('android.extraPackages').split(/[\s,]+/).findAll { it }).each { writeR(it, all) }
libSymbols.each { pkg, lines ->
    if (pkg in [own]) return
    def wanted = [:]
    lines.each { l -> def m = l =~ /^int(?:\[\])? (\w+) (\w+) /; if (m) wanted.get(m[0][1], new LinkedHashSet())<< m[0][2] }
    if (pkg == 'androidx.core') wanted.get('styleable', new LinkedHashSet()) << 'ColorStateListItem_android_lStar'
    writeR(pkg, wanted)
}

// 4. Robolectric
def cfg = new File(target, 'test-classes/com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
cfg.text = "android_merged_manifest=${manifest.absolutePath}\nandroid_resource_apk=${apk.absolutePath}\nandroid_custom_package=$own\n"
