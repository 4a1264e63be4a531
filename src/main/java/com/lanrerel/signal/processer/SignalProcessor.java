/*
 * Generates com.lanrerel.signal.SignalIndex at compile time: its getRegisterByClass returns one
 * RegisterMethodInfo for each @SignalReceiver method declared in the given class, and
 * Signal.register turns these into subscriptions.
 */
package com.lanrerel.signal.processer;

import java.io.IOException;
import java.io.Writer;
import java.util.Set;
import javax.annotation.processing.AbstractProcessor;
import javax.annotation.processing.RoundEnvironment;
import javax.annotation.processing.SupportedAnnotationTypes;
import javax.lang.model.element.Element;
import javax.lang.model.element.ExecutableElement;
import javax.lang.model.element.TypeElement;

@SupportedAnnotationTypes("com.lanrerel.signal.processer.SignalReceiver")
public class SignalProcessor extends AbstractProcessor {

    @Override
    public boolean process(Set<? extends TypeElement> annotations, RoundEnvironment roundEnv) {
        // Later rounds, including the one that compiles the generated index, carry no receiver
        // annotations; skipping them avoids creating the same source file twice, which the Filer
        // rejects.
        if (annotations.isEmpty()) {
            return false;
        }
        try (Writer writer = processingEnv.getFiler().createSourceFile("com.lanrerel.signal.SignalIndex").openWriter()) {
            writer.write("package com.lanrerel.signal;\n"
                    + "import java.util.*;\n"
                    + "public class SignalIndex implements GetRegisterInfoInterface {\n"
                    + "public List<RegisterMethodInfo> getRegisterByClass(Class<?> clazz) {\n"
                    + "List<RegisterMethodInfo> list = new ArrayList<>();\n");
            for (Element method : roundEnv.getElementsAnnotatedWith(SignalReceiver.class)) {
                // Each receiver becomes an exact-class check, so a subclass instance gets none of
                // its parent's receivers; the first parameter's erased type becomes a class
                // literal, so int gives int.class and List<String> gives java.util.List.class.
                writer.write("if (clazz == " + method.getEnclosingElement() + ".class) list.add(new RegisterMethodInfo(\""
                        + method.getSimpleName() + "\", "
                        + processingEnv.getTypeUtils().erasure(((ExecutableElement) method).getParameters().get(0).asType())
                        + ".class, com.lanrerel.signal.processer.ThreadMode."
                        + method.getAnnotation(SignalReceiver.class).threadMode() + "));\n");
            }
            writer.write("return list;\n}\n}\n");
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return true;
    }
}
