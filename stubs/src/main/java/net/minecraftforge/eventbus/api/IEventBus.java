// Stand-in for Forge's IEventBus: calls the @SubscribeEvent methods of registered classes (static) and objects.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.*;
import java.util.*;

public class IEventBus {
    final List<Object> targets = new ArrayList<>();

    public void register(Object target) { targets.add(target); }

    /**
     * Handlers run even after a cancel; Forge skips them unless they receive cancelled events.
     */
    public boolean post(Event event) {
        for (Object target : targets)
            for (Method m : (target instanceof Class<?> c ? c : target.getClass()).getMethods())
                if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) == target instanceof Class
                        && m.getParameterTypes()[0].isInstance(event))
                    try { m.invoke(target, event); } catch (ReflectiveOperationException e) { throw new RuntimeException(e.getCause()); }
        return event.isCanceled();
    }
}
