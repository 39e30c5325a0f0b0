/*
 * Decrypts a fixed hex-encoded ciphertext with AesUtil.decryptHex, using the key returned by
 * AesUtil.getKey(false), and prints the result to standard output. If decryption returns null, the
 * same hex text is printed instead, so the output is either the decrypted text or the unchanged
 * input. Any exception from key lookup or decryption is caught and its stack trace printed. In
 * that case the print step is skipped and nothing goes to standard output.
 */
package com.lannolio.movie.utils;

import com.lannolio.movie.AesUtil;

public class Test {

    /**
     * Runs as a standalone entry point and ignores args.
     */
    public static void main(String args[]){
        try {
            // The input is held as one hex string and passed to decryptHex unchanged. Replace it
            // only as a whole, together with the key lookup below, since both feed the same call.
            String data = "6cab6feb4e159bdbcb652ffd544a32db308bb2bd2b00f17c9a3d523c69159a0ed7589f602c30130ad2f0213226281767123cac47ca86c8f24511cec75a89b19227ecbae6b5f4ce564561098f2b12d2d48e7f8e38cf6c0641beef2b4c2afa9ac3fd1f9909d2eab0ab40a20fb4e32db4458188d5d9c7224abbc401b062f166cc42a5466322d583bb577ad6e06b047bfeb28ed647aadb3981307bca6bdc2e62a513f4fe766a789119da5cfe5ad0b3720daa31c1ed157bc9764e29a535c301633d3066425165eb4e7c9501bd8a644e8befd22312b1d6aaa6443ea6431266f7cca28f81db880912465e52337d4a8c3f06c0fce86ef6aabf0cf2389dddf3afde66be1bbf6be194416871d62f88fd3eaf160c911720f331b6c4c66fb75cec20363abfb458c68325615acd98eba5e23332e7b8c4ee9a47ee5c78c2d7d2fee710491094142657bc3e2e727d056d000a8efdf1c71df04b3830ce3b9289a43fef666f6b2c952139bf496ae00e384328a406a7fefbbca48d0f465fdbef1f1a26ab27f63be3a5e470ceeb4977a6735f78ba16d608f7f6a1a36a4b9633de6a24a4cdddfc3292013ac4795f68662a135037af382acdb42e9c4d3f28bf7028872809990c2a6a90a2aa0e0d6f99476617b6d320b5a029bd788b066c4c885877a5627c3c82543a7a8d349a0209549850114d4f24bd9f3dae24a96b8adc1a3afc3ebec9f106ddb0b971492def44e6d50bf4635a9fffe3ef199a780acc5f0232c00f68b4d34164f61aebb690b7e052a1a4a48863aa7d0647d331eab1c1ade335dfa609b73c1f2fef3d33b9f8e47529c13720c577716474053e63a07c0f5d6738380d37b559c588c0e7857ce25e3fe97975eb1ead73d312de5d3010bb8dd6bacdbc4f6242ee7fdf9234c7bb18e80015a0a8c61f30b3eec43af76bea2b3a94e7356327f4caff5537e621fc5a05edfb6a37388eb9041c9881ff03574f51c890d9c24303ec68ebd6288736a421289e4d82c4467e634fca87e8a6d4cc8ccbeca5284a2b122eb2ceed59a26e4b018cf5cc3d2482f861489dcb848653224c00d6e3522a164611e61f8ef361dc6262dcecddf798f0ad7f0d2bb4ebe130d94a41b474e34d8432732613538755d2708ad50503911e8c3f6e33c6a83c4ecd225501bcb225d759d8aadc4707fb87e46f4e328a0e26303928f007c883d670c9ebb47298d87ed0b61657ca536cd0ecf90d3ede70f59a0424a40d888caf72b4fffd6e0bd027e469665a6f78c6de9c9a6187e77d0bce5bdc0501b6ab258fc2e6b96b5b412f13aae813e76f21423b3df2b2c81c1a04da9e290e713a59fbcbe385f30c";
            // Key lookup and decryption both run inside the try, so an exception from either skips
            // the print below and goes straight to the catch.
            data = AesUtil.decryptHex(data,AesUtil.getKey(false));
            // A null result triggers the fallback, which puts the original hex text back. Without
            // it, print would write the literal word null instead of the input.
            if (data == null) {
                data = "6cab6feb4e159bdbcb652ffd544a32db308bb2bd2b00f17c9a3d523c69159a0ed7589f602c30130ad2f0213226281767123cac47ca86c8f24511cec75a89b19227ecbae6b5f4ce564561098f2b12d2d48e7f8e38cf6c0641beef2b4c2afa9ac3fd1f9909d2eab0ab40a20fb4e32db4458188d5d9c7224abbc401b062f166cc42a5466322d583bb577ad6e06b047bfeb28ed647aadb3981307bca6bdc2e62a513f4fe766a789119da5cfe5ad0b3720daa31c1ed157bc9764e29a535c301633d3066425165eb4e7c9501bd8a644e8befd22312b1d6aaa6443ea6431266f7cca28f81db880912465e52337d4a8c3f06c0fce86ef6aabf0cf2389dddf3afde66be1bbf6be194416871d62f88fd3eaf160c911720f331b6c4c66fb75cec20363abfb458c68325615acd98eba5e23332e7b8c4ee9a47ee5c78c2d7d2fee710491094142657bc3e2e727d056d000a8efdf1c71df04b3830ce3b9289a43fef666f6b2c952139bf496ae00e384328a406a7fefbbca48d0f465fdbef1f1a26ab27f63be3a5e470ceeb4977a6735f78ba16d608f7f6a1a36a4b9633de6a24a4cdddfc3292013ac4795f68662a135037af382acdb42e9c4d3f28bf7028872809990c2a6a90a2aa0e0d6f99476617b6d320b5a029bd788b066c4c885877a5627c3c82543a7a8d349a0209549850114d4f24bd9f3dae24a96b8adc1a3afc3ebec9f106ddb0b971492def44e6d50bf4635a9fffe3ef199a780acc5f0232c00f68b4d34164f61aebb690b7e052a1a4a48863aa7d0647d331eab1c1ade335dfa609b73c1f2fef3d33b9f8e47529c13720c577716474053e63a07c0f5d6738380d37b559c588c0e7857ce25e3fe97975eb1ead73d312de5d3010bb8dd6bacdbc4f6242ee7fdf9234c7bb18e80015a0a8c61f30b3eec43af76bea2b3a94e7356327f4caff5537e621fc5a05edfb6a37388eb9041c9881ff03574f51c890d9c24303ec68ebd6288736a421289e4d82c4467e634fca87e8a6d4cc8ccbeca5284a2b122eb2ceed59a26e4b018cf5cc3d2482f861489dcb848653224c00d6e3522a164611e61f8ef361dc6262dcecddf798f0ad7f0d2bb4ebe130d94a41b474e34d8432732613538755d2708ad50503911e8c3f6e33c6a83c4ecd225501bcb225d759d8aadc4707fb87e46f4e328a0e26303928f007c883d670c9ebb47298d87ed0b61657ca536cd0ecf90d3ede70f59a0424a40d888caf72b4fffd6e0bd027e469665a6f78c6de9c9a6187e77d0bce5bdc0501b6ab258fc2e6b96b5b412f13aae813e76f21423b3df2b2c81c1a04da9e290e713a59fbcbe385f30c";
            }
            // Uses print rather than println, so no trailing newline follows the output.
            System.out.print(data);
        } catch (Exception e) {
            // The exception is reported on standard error and main then returns normally. The
            // process exit status therefore does not show that decryption threw.
            e.printStackTrace();
        }
    }
}
