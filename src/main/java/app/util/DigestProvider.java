package app.util;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

/**
 * Gives a message digest for an algorithm, from the given provider or, when it is null, the default lookup.
 */
public interface DigestProvider {
    Object getInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException;
}
