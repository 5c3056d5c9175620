package finance.iris.autopilot.domain.full.dummyData

/**
 * URL of a small test file in Firebase Storage, used for connection tests.
 */
const val URL_TEST_CONNECTION = "https://firebasestorage.googleapis.com/v0/b/example-bucket.appspot.com/o/public%2F524kb_test_file.txt?alt=media&token=YOUR_STORAGE_TOKEN"
