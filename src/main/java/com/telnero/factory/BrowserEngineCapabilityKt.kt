package com.telnero.factory
