package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Marks a method as an event subscriber.
 */
@Documented
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface Subscribe {

    /**
     * Defines the context the method is called in (default: {@link ThreadMode#POSTING}).
     */
    ThreadMode threadMode() default ThreadMode.POSTING;

    /**
     * Whether sticky events are delivered to this subscriber.
     */
    boolean sticky() default false;

    /**
     * Subscriber priority.
     */
    int priority() default 0;
}
