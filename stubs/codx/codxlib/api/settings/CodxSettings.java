// Replacement for codxlib's settings broker, written from CommonConfig's calls; night-config reads and writes the file.
package codx.codxlib.api.settings;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

public final class CodxSettings {
    private final List<Value<?>> values;

    private CodxSettings(List<Value<?>> values) {
        this.values = values;
    }

    /** Reads the file; a missing, mistyped or out-of-range value takes its default, written back with its comment. */
    public void load(Path file) {
        try {
            Files.createDirectories(file.toAbsolutePath().getParent());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        try (CommentedFileConfig config =
                     CommentedFileConfig.builder(file, TomlFormat.instance()).sync().preserveInsertionOrder().build()) {
            config.load();
            boolean changed = false;
            for (Value<?> value : values) {
                changed |= value.read(config);
            }
            if (changed) config.save();
        }
    }

    public static class Value<T> {
        private final List<String> path;
        private final String comment;
        private final T defaultValue;
        private final Function<Object, T> check;
        private T value;

        private Value(List<String> path, String comment, T defaultValue, Function<Object, T> check) {
            this.path = path;
            this.comment = comment;
            this.defaultValue = defaultValue;
            this.check = check;
            value = defaultValue;
        }

        public T get() {
            return value;
        }

        /** True when the default was put in the file. */
        private boolean read(CommentedFileConfig config) {
            value = check.apply(config.get(path));
            if (value != null) return false;
            value = defaultValue;
            config.set(path, defaultValue);
            if (comment != null) config.setComment(path, comment);
            return true;
        }
    }

    public static final class BooleanValue extends Value<Boolean> {
        private BooleanValue(List<String> path, String comment, boolean defaultValue) {
            super(path, comment, defaultValue, raw -> raw instanceof Boolean b ? b : null);
        }
    }

    /** A whole number in the file counts too. */
    public static final class DoubleValue extends Value<Double> {
        private DoubleValue(List<String> path, String comment, double defaultValue, double min, double max) {
            super(path, comment, defaultValue, raw -> raw instanceof Number n
                    && n.doubleValue() >= min && n.doubleValue() <= max ? n.doubleValue() : null);
        }
    }

    public static final class IntValue extends Value<Integer> {
        private IntValue(List<String> path, String comment, int defaultValue, int min, int max) {
            super(path, comment, defaultValue, raw -> raw instanceof Integer i && i >= min && i <= max ? i : null);
        }
    }

    public static final class Builder {
        private final List<String> section = new ArrayList<>();
        private final List<Value<?>> values = new ArrayList<>();
        private String comment;

        public Builder push(String name) {
            section.add(name);
            return this;
        }

        public Builder pop() {
            section.remove(section.size() - 1);
            return this;
        }

        /** The comment of the next value defined. */
        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public BooleanValue define(String name, boolean defaultValue) {
            return add(new BooleanValue(path(name), comment, defaultValue));
        }

        public DoubleValue defineInRange(String name, double defaultValue, double min, double max) {
            return add(new DoubleValue(path(name), comment, defaultValue, min, max));
        }

        public IntValue defineInRange(String name, int defaultValue, int min, int max) {
            return add(new IntValue(path(name), comment, defaultValue, min, max));
        }

        public CodxSettings build() {
            return new CodxSettings(List.copyOf(values));
        }

        private List<String> path(String name) {
            List<String> path = new ArrayList<>(section);
            path.add(name);
            return path;
        }

        private <V extends Value<?>> V add(V value) {
            values.add(value);
            comment = null;
            return value;
        }
    }
}
