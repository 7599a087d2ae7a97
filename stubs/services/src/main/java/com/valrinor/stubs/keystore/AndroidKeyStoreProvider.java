// Stand-in for the device's "AndroidKeyStore" JCA provider, which a JVM (and Robolectric) lacks.
// Keys live in memory for the life of the class loader, and they can be read out: nothing is
// hardware-backed here. It offers what androidx.security.crypto's MasterKey, Tink's
// AndroidKeystoreKmsClient / AndroidKeystoreAesGcm and the app's SecurityModule use:
//   KeyStore "AndroidKeyStore"          load(null), containsAlias, getKey, getEntry, getCertificate,
//                                       getCertificateChain, deleteEntry, aliases, size
//   KeyGenerator "AES"                  init(KeyGenParameterSpec): a random AES key (the spec's
//                                       size, else 128 bits) stored under the spec's alias; it is a
//                                       plain SecretKeySpec, so Cipher "AES/GCM/NoPadding" of the
//                                       default JCE provider takes it
//   KeyPairGenerator "RSA"              initialize(KeyGenParameterSpec): an RSA pair (the spec's
//                                       size, else 2048 bits) made by the default provider, stored
//                                       under the spec's alias with a minimal certificate that
//                                       carries the public key (no X.509 encoding, no signature)
// The app does not register it: the host does, by calling install() before the app starts.
package com.valrinor.stubs.keystore;

import android.security.keystore.KeyGenParameterSpec;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidParameterException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.SignatureException;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public final class AndroidKeyStoreProvider extends Provider {
  public static final String NAME = "AndroidKeyStore";

  private static final Map<String, StoredEntry> ENTRIES =
      Collections.synchronizedMap(new LinkedHashMap<>());

  public AndroidKeyStoreProvider() {
    super(NAME, "1.0", "In-memory stand-in for the Android keystore");
    putService(new Service(this, "KeyStore", NAME, KeyStoreImpl.class.getName(), null, null));
    putService(new Service(this, "KeyGenerator", "AES", AesKeyGenerator.class.getName(), null, null));
    putService(
        new Service(this, "KeyPairGenerator", "RSA", RsaKeyPairGenerator.class.getName(), null, null));
  }

  /**
   * Adds the provider (last in the list) unless this class's provider is there already. One left
   * by another class loader (another Robolectric sandbox) is replaced, since its code would not
   * know this loader's KeyGenParameterSpec.
   */
  public static synchronized void install() {
    Provider existing = Security.getProvider(NAME);
    if (existing instanceof AndroidKeyStoreProvider) {
      return;
    }
    if (existing != null) {
      Security.removeProvider(NAME);
    }
    Security.addProvider(new AndroidKeyStoreProvider());
  }

  private static final class StoredEntry {
    final Key key;
    final Certificate certificate;
    final Date created = new Date();

    StoredEntry(Key key, Certificate certificate) {
      this.key = key;
      this.certificate = certificate;
    }
  }

  private static KeyGenParameterSpec requireSpec(AlgorithmParameterSpec params)
      throws InvalidAlgorithmParameterException {
    if (!(params instanceof KeyGenParameterSpec)) {
      throw new InvalidAlgorithmParameterException(
          "AndroidKeyStore keys need a KeyGenParameterSpec, got " + params);
    }
    return (KeyGenParameterSpec) params;
  }

  /** The KeyStore: aliases of generated keys; nothing can be imported or saved. */
  public static final class KeyStoreImpl extends KeyStoreSpi {
    @Override
    public void engineLoad(InputStream stream, char[] password) {}

    @Override
    public void engineStore(OutputStream stream, char[] password) {
      throw new UnsupportedOperationException("AndroidKeyStore cannot be stored");
    }

    @Override
    public Key engineGetKey(String alias, char[] password) {
      StoredEntry entry = ENTRIES.get(alias);
      return entry == null ? null : entry.key;
    }

    @Override
    public Certificate engineGetCertificate(String alias) {
      StoredEntry entry = ENTRIES.get(alias);
      return entry == null ? null : entry.certificate;
    }

    @Override
    public Certificate[] engineGetCertificateChain(String alias) {
      Certificate certificate = engineGetCertificate(alias);
      return certificate == null ? null : new Certificate[] {certificate};
    }

    @Override
    public KeyStore.Entry engineGetEntry(String alias, KeyStore.ProtectionParameter protection) {
      StoredEntry entry = ENTRIES.get(alias);
      if (entry == null) {
        return null;
      }
      if (entry.key instanceof SecretKey) {
        return new KeyStore.SecretKeyEntry((SecretKey) entry.key);
      }
      return new KeyStore.PrivateKeyEntry(
          (PrivateKey) entry.key, new Certificate[] {entry.certificate});
    }

    @Override
    public Date engineGetCreationDate(String alias) {
      StoredEntry entry = ENTRIES.get(alias);
      return entry == null ? null : new Date(entry.created.getTime());
    }

    @Override
    public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain)
        throws KeyStoreException {
      throw new KeyStoreException("Importing keys is not supported here");
    }

    @Override
    public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain)
        throws KeyStoreException {
      throw new KeyStoreException("Importing keys is not supported here");
    }

    @Override
    public void engineSetCertificateEntry(String alias, Certificate cert) throws KeyStoreException {
      throw new KeyStoreException("Importing certificates is not supported here");
    }

    @Override
    public void engineDeleteEntry(String alias) {
      ENTRIES.remove(alias);
    }

    @Override
    public Enumeration<String> engineAliases() {
      synchronized (ENTRIES) {
        return Collections.enumeration(new ArrayList<>(ENTRIES.keySet()));
      }
    }

    @Override
    public boolean engineContainsAlias(String alias) {
      return ENTRIES.containsKey(alias);
    }

    @Override
    public int engineSize() {
      return ENTRIES.size();
    }

    @Override
    public boolean engineIsKeyEntry(String alias) {
      return ENTRIES.containsKey(alias);
    }

    @Override
    public boolean engineIsCertificateEntry(String alias) {
      return false;
    }

    @Override
    public String engineGetCertificateAlias(Certificate cert) {
      synchronized (ENTRIES) {
        for (Map.Entry<String, StoredEntry> entry : ENTRIES.entrySet()) {
          if (cert.equals(entry.getValue().certificate)) {
            return entry.getKey();
          }
        }
      }
      return null;
    }
  }

  /** KeyGenerator "AES": only init(KeyGenParameterSpec), as on a device. */
  public static final class AesKeyGenerator extends KeyGeneratorSpi {
    private KeyGenParameterSpec spec;
    private int keySize;
    private SecureRandom random;

    @Override
    protected void engineInit(SecureRandom random) {
      throw new IllegalStateException("Cannot initialize without a KeyGenParameterSpec");
    }

    @Override
    protected void engineInit(int keySize, SecureRandom random) {
      throw new UnsupportedOperationException("Cannot initialize without a KeyGenParameterSpec");
    }

    @Override
    protected void engineInit(AlgorithmParameterSpec params, SecureRandom random)
        throws InvalidAlgorithmParameterException {
      KeyGenParameterSpec spec = requireSpec(params);
      int size = spec.getKeySize() == -1 ? 128 : spec.getKeySize();
      if (size != 128 && size != 192 && size != 256) {
        throw new InvalidAlgorithmParameterException("Unsupported AES key size: " + size);
      }
      this.spec = spec;
      this.keySize = size;
      this.random = random != null ? random : new SecureRandom();
    }

    @Override
    protected SecretKey engineGenerateKey() {
      if (spec == null) {
        throw new IllegalStateException("Not initialized");
      }
      byte[] bytes = new byte[keySize / 8];
      random.nextBytes(bytes);
      SecretKey key = new SecretKeySpec(bytes, "AES");
      ENTRIES.put(spec.getKeystoreAlias(), new StoredEntry(key, null));
      return key;
    }
  }

  /** KeyPairGenerator "RSA": only initialize(KeyGenParameterSpec), as on a device. */
  public static final class RsaKeyPairGenerator extends KeyPairGeneratorSpi {
    private KeyGenParameterSpec spec;
    private SecureRandom random;

    @Override
    public void initialize(int keySize, SecureRandom random) {
      throw new InvalidParameterException("Cannot initialize without a KeyGenParameterSpec");
    }

    @Override
    public void initialize(AlgorithmParameterSpec params, SecureRandom random)
        throws InvalidAlgorithmParameterException {
      this.spec = requireSpec(params);
      this.random = random != null ? random : new SecureRandom();
    }

    @Override
    public KeyPair generateKeyPair() {
      if (spec == null) {
        throw new IllegalStateException("Not initialized");
      }
      KeyPairGenerator generator = null;
      for (Provider provider : Security.getProviders("KeyPairGenerator.RSA")) {
        if (!NAME.equals(provider.getName())) {
          try {
            generator = KeyPairGenerator.getInstance("RSA", provider);
          } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
          }
          break;
        }
      }
      if (generator == null) {
        throw new IllegalStateException("No other provider makes RSA key pairs");
      }
      generator.initialize(spec.getKeySize() == -1 ? 2048 : spec.getKeySize(), random);
      KeyPair pair = generator.generateKeyPair();
      ENTRIES.put(
          spec.getKeystoreAlias(),
          new StoredEntry(pair.getPrivate(), new PublicKeyCertificate(pair.getPublic())));
      return pair;
    }
  }

  /**
   * The certificate of a generated key pair, reduced to its public key. Its encoding is the public
   * key's encoding; it verifies only against that key (it is "self-signed").
   */
  static final class PublicKeyCertificate extends Certificate {
    private final PublicKey publicKey;

    PublicKeyCertificate(PublicKey publicKey) {
      super("AndroidKeyStoreStandIn");
      this.publicKey = publicKey;
    }

    @Override
    public byte[] getEncoded() {
      return publicKey.getEncoded();
    }

    @Override
    public void verify(PublicKey key) throws SignatureException {
      if (!publicKey.equals(key)) {
        throw new SignatureException("Not this certificate's key");
      }
    }

    @Override
    public void verify(PublicKey key, String sigProvider) throws SignatureException {
      verify(key);
    }

    @Override
    public PublicKey getPublicKey() {
      return publicKey;
    }

    @Override
    public String toString() {
      return "AndroidKeyStore stand-in certificate for " + publicKey.getAlgorithm() + " key";
    }
  }
}
